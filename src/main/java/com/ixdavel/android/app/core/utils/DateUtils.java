/*
 * Builds section header text for a history list. It returns the app's "today" or "yesterday"
 * string resource when the date falls on the current or previous calendar day. Otherwise it
 * returns the day number, the full month name and the four-digit year in US English.
 */
package com.ixdavel.android.app.core.utils;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
  public static String formatHistoryHeader(Date date) {
    Locale locale = Locale.US;
    // Calendar.getInstance uses the device's default time zone, so "today" follows the device
    // clock.
    Calendar nowCalendar = Calendar.getInstance();
    Calendar dateCalendar = Calendar.getInstance();
    dateCalendar.setTime(date);

    // Today?
    if (nowCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
      // The year check on the line above is also needed, because the same day-of-year in another
      // year would otherwise count as today.
      if (nowCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)) {
        return IxdavelApp.inst().getResources().getString(R.string.today);
      }
    }
    // yesterday, also across a year boundary
    Calendar yesterdayCalendar = Calendar.getInstance();
    yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
    if (yesterdayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
        && yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)) {
      return IxdavelApp.inst().getResources().getString(R.string.yesterday);
    }
    // The pattern ends with a space, so the returned text carries a trailing blank after the year.
    SimpleDateFormat format = new SimpleDateFormat("d MMMM yyyy ", locale);
    return format.format(date);
  }
}
