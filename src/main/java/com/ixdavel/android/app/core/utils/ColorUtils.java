/*
 * Turns a gift background color string into an Android color int, using a mid gray when the string
 * is null or empty.
 */
package com.ixdavel.android.app.core.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {
    public static int extractGiftBackgroundColor(String connectedGiftBackground) {
        if (TextUtils.isEmpty(connectedGiftBackground)) {
            return Color.parseColor("#888888");
        } else {
            // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot
            // parse.
            return Color.parseColor(connectedGiftBackground);
        }
    }
}
