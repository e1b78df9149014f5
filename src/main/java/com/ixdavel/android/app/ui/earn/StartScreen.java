/*
 * Screen an offer dialog was opened from; APPS also triggers store-open tracking.
 */
package com.ixdavel.android.app.ui.earn;

public enum StartScreen {
    APPS, OFFERS
}
