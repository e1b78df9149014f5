package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamps for the server (ISO 8601 in UTC) and dates for the lists (a day, or the week that starts on it).
 */
public class DateFormatter {

    private final DateFormatter2 iso8601 = DateFormatters.iso8601();

    public String format(Date date) {
        return iso8601.format(date);
    }

    public static String formatDay(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    public static String formatWeek(Date start) {
        Calendar end = Calendar.getInstance();
        end.setTime(start);
        end.add(Calendar.DAY_OF_YEAR, 6);
        SimpleDateFormat format = new SimpleDateFormat("MMM d", Locale.getDefault());
        return format.format(start) + " - " + format.format(end.getTime());
    }
}
