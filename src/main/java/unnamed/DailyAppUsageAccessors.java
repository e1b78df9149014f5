/*
 * Getter and setter pairs for five fields: a String packageId, Date day and last, and long min and
 * max.
 */
package unnamed;

import java.util.Date;

public interface DailyAppUsageAccessors {
    void setMin(long min);
    void setPackageId(String packageid);
    void setDay(Date day);
    void setMax(long max);
    void setLast(Date last);

    String getPackageId();
    Date getDay();
    long getMin();
    long getMax();
    Date getLast();
}
