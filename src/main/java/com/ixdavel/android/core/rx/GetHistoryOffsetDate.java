/*
 * An Rx function that returns the earliest occurredAt among the history records, or the current
 * time when the list is null or empty.
 */
package com.ixdavel.android.core.rx;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class GetHistoryOffsetDate implements Func1<List<HistoryRecord>, Date> {
    Date historyDontChangingThreshold;

    public GetHistoryOffsetDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -3);
        historyDontChangingThreshold = calendar.getTime();
    }

    @Override
    public Date call(List<HistoryRecord> currentHistoryRecords) {
        Date mostRecent;
        // The first record's date is the starting point, and the loop keeps any earlier date it
        // finds. For records on days 5, 2 and 9 it returns day 2.
        if (currentHistoryRecords != null && currentHistoryRecords.size() > 0) {
            mostRecent = currentHistoryRecords.get(0).occurredAt;
        } else {
            mostRecent = new Date();
        }
        if (currentHistoryRecords != null) {
            for (HistoryRecord current : currentHistoryRecords) {
                if (current.occurredAt.before(mostRecent)) {
                    mostRecent = current.occurredAt;
                }
            }
        }

        return mostRecent;
    }
}
