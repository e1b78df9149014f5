package com.ixdavel.android.core.utils;

import java.util.Date;

/**
 * Converts a Date to text and text back to a Date.
 */
public interface ISO8601DateFormat {
    String toString(Date date);

    Date toDate(String s);
}
