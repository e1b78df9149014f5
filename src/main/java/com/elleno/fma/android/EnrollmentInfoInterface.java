package com.elleno.fma.android;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript bridge "UserDeviceEnrollmentInfo": the device facts the site enrols the device with.
 */
public class EnrollmentInfoInterface {

    private final Activity activity;

    public EnrollmentInfoInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getEnrollmentInfo() throws JSONException {
        JSONObject info = new JSONObject();
        info.put("android_id", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("release_version", Build.VERSION.RELEASE);
        try {
            info.put("app_version_code", activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            info.put("app_version_code", 0);
        }
        return info.toString();
    }
}
