// Stand-in for the video-ad SDK's AppInfo (missing from the vendored copy): name, version, package
// and a per-device id of the running app, read from the package manager.
package com.brarevio.internal.util.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.brarevio.internal.core.SPXContext;

public class AppInfo {

    private final Context context;

    public AppInfo(SPXContext ctx) {
        this.context = ctx.getAppContext();
    }

    public String getPkgName() {
        return context.getPackageName();
    }

    public String getAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public String getAppVersionName() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getUid() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
