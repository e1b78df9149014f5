// Stand-in for the AerServ SDK's AerServInterstitial: the ad fills at once (AD_LOADED) and, once
// shown, plays to the end (AD_COMPLETED, AD_DISMISSED). If a test asked for the next
// ad to fail, it reports AD_FAILED instead and show() does nothing. Events reach the listener on
// the main looper; shown ads' configs are kept for tests to read.
package com.aerserv.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AerServInterstitial {

    private static final List<AerServConfig> shown = new ArrayList<>();
    private static boolean failNext;

    private final AerServConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    /** Test hook: the next interstitial made fails to fill. */
    public static synchronized void setNextFailure() {
        failNext = true;
    }

    public static synchronized List<AerServConfig> getShownConfigs() {
        return Collections.unmodifiableList(new ArrayList<>(shown));
    }

    public AerServInterstitial(AerServConfig config) {
        this.config = config;
        final boolean fail;
        synchronized (AerServInterstitial.class) {
            fail = failNext;
            failNext = false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    send(AerServEvent.AD_FAILED);
                } else {
                    loaded = true;
                    send(AerServEvent.AD_LOADED);
                }
            }
        });
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    return;
                }
                synchronized (AerServInterstitial.class) {
                    shown.add(config);
                }
                send(AerServEvent.AD_COMPLETED);
                send(AerServEvent.AD_DISMISSED);
            }
        });
    }

    private void send(AerServEvent event) {
        AerServEventListener listener = config.getEventListener();
        if (listener != null) {
            listener.onAerServEvent(event, new ArrayList<Object>());
        }
    }
}
