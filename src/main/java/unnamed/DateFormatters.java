package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The app's date formatters and day boundaries (in the device's time zone).
 */
public final class DateFormatters {

    private DateFormatters() {
    }

    public static DateFormatter getInstance() {
        return new DateFormatter();
    }

    /** ISO 8601 written in UTC. */
    public static DateFormatter2 iso8601() {
        return new DateFormatter2(TimeZone.getTimeZone("UTC"));
    }

    /** ISO 8601 written in the device's time zone, with its offset. */
    public static DateFormatter2 localIso8601() {
        return new DateFormatter2(TimeZone.getDefault());
    }

    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOfDay(date));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /** A calendar day: the time of day is dropped. */
    public static Date normalizeDate(Date date) {
        return startOfDay(date);
    }
}
