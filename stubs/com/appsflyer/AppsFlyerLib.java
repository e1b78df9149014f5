// Stand-in for the AppsFlyer SDK's AppsFlyerLib: keeps the dev key, conversion listener, uninstall
// sender id and token and customer user id in memory and hands out a local AppsFlyer id made once per
// process; nothing is sent.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.UUID;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final String appsFlyerUid = System.currentTimeMillis() + "-" + UUID.randomUUID();
    private String devKey;
    private String customerUserId;
    private boolean tracking;
    private boolean debugLog;
    private AppsFlyerConversionListener conversionListener;
    private String uninstallSenderId;
    private String uninstallToken;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener,
                                          Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    public synchronized void enableUninstallTracking(String senderId) {
        this.uninstallSenderId = senderId;
    }

    public synchronized void startTracking(Application application, String devKey) {
        this.devKey = devKey;
        this.tracking = true;
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    public synchronized void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public synchronized String getCustomerUserId() {
        return customerUserId;
    }

    public synchronized String getDevKey() {
        return devKey;
    }

    public synchronized boolean isTracking() {
        return tracking;
    }

    public synchronized boolean isDebugLog() {
        return debugLog;
    }

    public synchronized AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }

    public synchronized String getUninstallSenderId() {
        return uninstallSenderId;
    }

    /** Keeps the latest push token for uninstall tracking. */
    public synchronized void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }

    public synchronized String getUninstallToken() {
        return uninstallToken;
    }
}
