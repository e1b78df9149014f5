package com.ixdavel.android.app.core.timedoffers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by IxdavelApp for ACTION_DREAMING_STARTED and ACTION_DREAMING_STOPPED. It keeps
 * whether a daydream (screensaver) is running, which ScreenStateChecker reads to treat the screen
 * as not interactive while it runs.
 */
public class DaydreamModeBroadcastReceiver extends BroadcastReceiver {

    public static volatile boolean isDaydreaming = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_DREAMING_STARTED.equals(action)) {
            isDaydreaming = true;
        } else if (Intent.ACTION_DREAMING_STOPPED.equals(action)) {
            isDaydreaming = false;
        }
    }
}
