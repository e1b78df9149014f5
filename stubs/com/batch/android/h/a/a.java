// Stand-in for an obfuscated Batch-internal response (com.batch.android.h.a.a), shaped by its one
// reader, com.batch.android.l.a.a.a: a() is the answer's kind, b an optional delay in ms and a_5 a
// bump delay in ms.
package com.batch.android.h.a;

public class a {

    public enum Kind {
        OK,
        RESEND,
        RECHECK,
        BUMP
    }

    private final Kind kind;
    public Long b;
    public long a_5;

    public a(Kind kind, Long b, long a_5) {
        this.kind = kind;
        this.b = b;
        this.a_5 = a_5;
    }

    public Kind a() {
        return kind;
    }
}
