/*
 * Usage event contract with FOREGROUND and BACKGROUND event type codes.
 */
package com.ixdavel.android.core.model.timedoffers;

public interface UsageEvent {
    int FOREGROUND = 1;
    int BACKGROUND = 2;

    String getPackageName();

    long getTimeStamp();

    int getEventType();
}
