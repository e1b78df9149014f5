package unnamed;

import android.arch.persistence.room.TypeConverter;

import java.text.ParseException;
import java.util.Date;

/**
 * Room type converter: a Date is stored as ISO 8601 text, and null stays null.
 */
public class Converters {
    @TypeConverter
    public static Date stringToDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return DateFormatters.iso8601().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    @TypeConverter
    public static String dateToString(Date date) {
        return date == null ? null : DateFormatters.iso8601().format(date);
    }
}
