package unnamed;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter: a Date is stored as its epoch milliseconds, and null stays null.
 */
public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
