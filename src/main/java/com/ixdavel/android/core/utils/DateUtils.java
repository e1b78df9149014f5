/*
 * Creates ISO8601DateFormat instances that hand formatting and parsing to the ISO8601 helper.
 */
package com.ixdavel.android.core.utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static ISO8601DateFormat createISO8601Formatter() {
        return new ISO8601DateFormat() {

            @Override
            public String toString(Date date) {
                // Calendar.getInstance uses the default time zone and locale.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return ISO8601.fromCalendar(calendar);
            }

            @Override
            public Date toDate(String s) {
                // Input that fails to parse yields null instead of an exception, so callers must
                // check the result.
                Date date = null;
                try {
                    date = ISO8601.toCalendar(s).getTime();
                } catch (ParseException ignored) {
                }
                return date;
            }
        };
    }
}
