/*
 * Event with no fields; only its type carries the signal.
 */
package com.ixdavel.android.core.bus;

public class ShareStatisticUpdated {

    public ShareStatisticUpdated() {
    }
}
