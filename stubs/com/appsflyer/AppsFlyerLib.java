// Stand-in for the AppsFlyer SDK's AppsFlyerLib: keeps the dev key and customer user id in memory
// and hands out a local AppsFlyer id made once per process; nothing is sent.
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

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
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
}
