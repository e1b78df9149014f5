// Stand-in for an obfuscated Batch-internal listener (com.batch.android.l.a.a_2), as the in-tree
// implementer com.batch.android.l.a.a.a overrides it: the answer or the failure of a Batch request.
package com.batch.android.l.a;

import com.batch.android.FailReason;

public interface a_2 {

    void a(com.batch.android.h.a.a response);

    void a(FailReason failReason);
}
