// Stand-in for the video-ad SDK's DeviceInfo (missing from the vendored copy): device facts read
// from the platform. No location is looked up, so latitude and longitude are 0 ("unknown").
package com.brarevio.internal.util.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.brarevio.internal.core.SPXContext;

import java.util.Locale;

public class DeviceInfo {

    /** Connection types as OpenRTB numbers them. */
    public static final int CONNECTION_UNKNOWN = 0;
    public static final int CONNECTION_WIFI = 2;
    public static final int CONNECTION_CELLULAR = 3;

    private final Context context;

    public DeviceInfo(SPXContext ctx) {
        this.context = ctx.getAppContext();
    }

    public int getConnectionType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null) {
                return CONNECTION_UNKNOWN;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return CONNECTION_WIFI;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return CONNECTION_CELLULAR;
            }
        } catch (RuntimeException e) {
            // No permission to read the network state.
        }
        return CONNECTION_UNKNOWN;
    }

    public String getCarrierId() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null || operator.isEmpty() ? null : operator;
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceOs() {
        return "Android";
    }

    public String getDeviceOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getDeviceWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getDeviceHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
