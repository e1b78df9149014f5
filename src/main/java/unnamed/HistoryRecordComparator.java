/*
 * Orders history records so a null occurredAt comes first and the rest follow in reverse natural
 * order of occurredAt; one shared instance serves all callers.
 */
package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.Comparator;

final class HistoryRecordComparator implements Comparator {
    private static final HistoryRecordComparator INSTANCE = new HistoryRecordComparator();

    private HistoryRecordComparator(){}

    public static Comparator getInstance(){
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        HistoryRecord h1 = (HistoryRecord)left;
        HistoryRecord h2 = (HistoryRecord)right;

        if (h1.occurredAt == null && h2.occurredAt == null) {
            return 0;
        } else if (h1.occurredAt == null) {
            return -1;
        } else if (h2.occurredAt == null) {
            return 1;
        } else {
            // Example: with times t1 < t2, compare(t1, t2) negates a negative result and returns a
            // positive one, so the t2 record sorts before t1.
            return - h1.occurredAt.compareTo(h2.occurredAt); //reversing the order
        }
    }
}
