// Stand-in for the AerServ SDK's AerServConfig: the placement, the user id and the listener an ad
// is made with.
package com.aerserv.sdk;

import android.content.Context;

public class AerServConfig {

    private final Context context;
    private final String placement;
    private boolean debug;
    private boolean backButtonEnabled;
    private AerServEventListener eventListener;
    private String userId;

    public AerServConfig(Context context, String placement) {
        this.context = context;
        this.placement = placement;
    }

    public AerServConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AerServConfig enableBackButton(boolean enabled) {
        this.backButtonEnabled = enabled;
        return this;
    }

    public AerServConfig setEventListener(AerServEventListener listener) {
        this.eventListener = listener;
        return this;
    }

    public AerServConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getPlacement() {
        return placement;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }

    public AerServEventListener getEventListener() {
        return eventListener;
    }

    public String getUserId() {
        return userId;
    }
}
