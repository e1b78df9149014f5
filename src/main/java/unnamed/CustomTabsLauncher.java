package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsService;

import java.util.List;

/**
 * Opens a link in a Custom Tab when a browser that serves Custom Tabs is installed, and through the
 * fallback otherwise.
 */
public final class CustomTabsLauncher {

    /**
     * Opens the link when no Custom Tabs browser is available.
     */
    public interface Fallback {
        void openUri(Activity activity, Uri uri);
    }

    private CustomTabsLauncher() {}

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, Fallback fallback) {
        String packageName = findCustomTabsPackage(activity, uri);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /**
     * The first browser handling the link that also offers the Custom Tabs service, or null.
     */
    private static String findCustomTabsPackage(Activity activity, Uri uri) {
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> browsers = packageManager.queryIntentActivities(new Intent(Intent.ACTION_VIEW, uri), 0);
        for (ResolveInfo info : browsers) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }
}
