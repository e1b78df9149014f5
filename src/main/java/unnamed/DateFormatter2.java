package unnamed;

import com.ixdavel.android.core.utils.ISO8601;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ISO 8601 dates written in one time zone; any zone offset is read.
 */
public class DateFormatter2 {

    private final SimpleDateFormat format;

    DateFormatter2(TimeZone zone) {
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(zone);
    }

    public synchronized String format(Date date) {
        return format.format(date);
    }

    public Date parse(String text) throws ParseException {
        return ISO8601.toCalendar(text).getTime();
    }
}
