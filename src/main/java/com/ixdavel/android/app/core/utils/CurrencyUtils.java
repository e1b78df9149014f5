/*
 * Formats a dollar amount and drops the cents only for whole values: 5.0 gives "$5", 5.5 gives
 * "$5.50".
 */
package com.ixdavel.android.app.core.utils;

import java.util.Locale;

public class CurrencyUtils {
    public static String format(double amount) {
        if (amount % 1 == 0) {
            return String.format(Locale.US, "$%.0f", amount);
        } else {
            return String.format(Locale.US, "$%.2f", amount);
        }
    }
}
