package com.ixdavel.android.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * ISO 8601 text to and from calendars: yyyy-MM-dd'T'HH:mm:ss with an optional fraction and a zone
 * of Z or +hh:mm / +hhmm.
 */
public final class ISO8601 {

    private ISO8601() {
    }

    public static String fromCalendar(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    public static Calendar toCalendar(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null", 0);
        }
        String s = text.trim();
        if (s.endsWith("Z") || s.endsWith("z")) {
            s = s.substring(0, s.length() - 1) + "+00:00";
        }
        int zone = Math.max(s.lastIndexOf('+'), s.lastIndexOf('-'));
        if (s.indexOf('T') < 0 || zone < s.indexOf('T')) {
            throw new ParseException("No time zone in " + text, s.length());
        }
        String time = s.substring(0, zone);
        String offset = s.substring(zone);
        if (offset.length() == 5) {
            offset = offset.substring(0, 3) + ":" + offset.substring(3);
        }
        int dot = time.indexOf('.');
        if (dot >= 0) {
            String fraction = (time.substring(dot + 1) + "000").substring(0, 3);
            time = time.substring(0, dot) + "." + fraction;
        } else {
            time = time + ".000";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setLenient(false);
        Date date = format.parse(time + offset);
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
