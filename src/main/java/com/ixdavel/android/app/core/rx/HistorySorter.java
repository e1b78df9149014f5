/*
 * Sorts history records in place by occurredAt, newest first, with records lacking a timestamp
 * ahead of all others; the same list is returned so it can serve as an Rx map step.
 */
package com.ixdavel.android.app.core.rx;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class HistorySorter implements Func1<List<HistoryRecord>, List<HistoryRecord>> {
    @Override
    public List<HistoryRecord> call(List<HistoryRecord> sps) {
        // Negating compareTo reverses the natural order: for times 10 and 20, compareTo gives a
        // negative value, negation makes it positive, so 20 sorts first.
        Collections.sort(sps, (lhs, rhs) -> lhs.occurredAt == null && rhs.occurredAt == null ? 0 :
                lhs.occurredAt == null ? -1 :
                        rhs.occurredAt == null ? 1 :
                                -lhs.occurredAt.compareTo(rhs.occurredAt));
        return sps;
    }
}
