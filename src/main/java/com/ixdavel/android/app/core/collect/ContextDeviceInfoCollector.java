/*
 * Builds one DeviceInfo record for this device. It first waits for the advertising-ID result from
 * ContextGaidCollector. Inside the flatMap it then reads Android settings, telephony, Wi-Fi,
 * display metrics, build constants, a root check, the stored share token and the AppsFlyer UID.
 * Every value is passed on as a string, booleans become "1" or "0", and most missing telephony or
 * Wi-Fi values become empty strings. Because the reads sit inside the flatMap, they run only after
 * subscription and again for each GAID emission.
 */
package com.ixdavel.android.app.core.collect;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.appsflyer.AppsFlyerLib;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPref;
import unnamed.RootChecker;
import com.ixdavel.android.core.collect.DeviceInfoCollector;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.Gaid;

import javax.inject.Inject;

import rx.Observable;

public class ContextDeviceInfoCollector implements DeviceInfoCollector {
    private final Application application;
    private final ShareTokenPref shareTokenPref;
    /**
     * Supplies the advertising ID, the opt-out flag and the status that lead the DeviceInfo
     * constructor arguments.
     */
    private final ContextGaidCollector contextGaidCollector;

    @Inject
    public ContextDeviceInfoCollector(Application application, ShareTokenPref shareTokenPref,
                                      ContextGaidCollector contextGaidCollector) {
        this.application = application;
        this.shareTokenPref = shareTokenPref;
        this.contextGaidCollector = contextGaidCollector;
    }

    @Override
    public Observable<DeviceInfo> collect() {
        // One GAID emission yields exactly one DeviceInfo, and the reads below run on whatever
        // thread the deferred GAID observable emits on.
        return contextGaidCollector.collect().flatMap(gaid -> {
            // This may be null when the system has no telephony service, so every telephony read
            // below checks for null first.
            final TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            final String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            final String deviceId = getDeviceId(telephonyManager);
            final String serial = Build.SERIAL;
            // ICCID and IMSI are turned from null into "" in the constructor call, so a missing
            // SIM or service gives empty strings.
            final String iccid = telephonyManager == null ? null : telephonyManager.getSimSerialNumber();
            final String imsi = telephonyManager == null ? null : telephonyManager.getSubscriberId();
            final String imei = getImei(telephonyManager);
            final String meid = getMeid(telephonyManager);
            final String systemVersion = Build.VERSION.RELEASE;
            final String manufacturer = Build.MANUFACTURER;
            final String brand = Build.BRAND;
            final String model = Build.MODEL;
            final String macAddress = getMacAddress();
            final String user = Build.USER;
            // Concatenating with "" turns the numbers into text, so a width of 1080 becomes "1080"
            // and a float xdpi of 420.0 becomes "420.0".
            final String screenWidth = application.getResources().getDisplayMetrics().widthPixels + "";
            final String screenHeight = application.getResources().getDisplayMetrics().heightPixels + "";
            final String xdpi = application.getResources().getDisplayMetrics().xdpi + "";
            final String ydpi = application.getResources().getDisplayMetrics().ydpi + "";
            // This is "1" when RootChecker reports root and "0" otherwise.
            final String isRooted = RootChecker.isRooted() ? "1" : "0";
            final String shareToken = shareTokenPref.get();
            final String appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(application);
            // The argument order must match the DeviceInfo constructor exactly. Most of the
            // arguments are strings, so swapping two of them would not be caught by the compiler.
            return Observable.just(new DeviceInfo(
                    gaid.gaid,
                    gaid.optOut ? "1" : "0",
                    gaid.status,
                    androidId,
                    deviceId,
                    serial,
                    iccid == null ? "" : iccid,
                    imsi == null ? "" : imsi,
                    imei,
                    meid,
                    systemVersion,
                    manufacturer,
                    brand,
                    model,
                    macAddress,
                    user,
                    screenWidth,
                    screenHeight,
                    xdpi,
                    ydpi,
                    isRooted,
                    shareToken,
                    appsflyerId));
        });
    }

    /**
     * Returns "" when either the Wi-Fi service or its connection info is missing, and otherwise
     * returns what WifiInfo reports.
     */
    private String getMacAddress() {
        WifiManager wifiMgr = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr != null) {
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (wifiInfo != null) {
                return wifiInfo.getMacAddress();
            }
        }
        return "";
    }

    /**
     * The device ID counts as a MEID only on CDMA phones and as an IMEI only on GSM phones. For
     * any phone type at most one of the two gets the device ID, and the other is "", so NONE or
     * SIP phones give "" for both.
     */
    private String getMeid(TelephonyManager telephonyManager) {
        return telephonyManager != null && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA ?
                getDeviceId(telephonyManager) :
                "";
    }

    private String getImei(TelephonyManager telephonyManager) {
        return telephonyManager != null && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM ?
                getDeviceId(telephonyManager) :
                "";
    }

    /**
     * Returns "" when there is no TelephonyManager and otherwise passes the platform value on
     * unchanged. getImei and getMeid both reuse it.
     */
    public String getDeviceId(TelephonyManager telephonyManager) {
        return telephonyManager == null ?
                "" :
                telephonyManager.getDeviceId();
    }
}
