/*
 * Opens another installed app whose package name comes from the app_package_name part of an
 * external_app deep link, then finishes at once. onCreate calls handleDeepLink, which ignores
 * intents without the deep-link flag and passes the link URI and extras to openExternalApp.
 */
package com.ixdavel.android.app.ui.deeplinks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.airbnb.deeplinkdispatch.DeepLink;

@DeepLink("empty://external_app/{app_package_name}")
public class ExternalAppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeepLink();
        finish();
    }

    private void handleDeepLink() {
        Intent intent = getIntent();
        // Defaults to false, so a plain launch without the dispatcher's extras only finishes.
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        if (!isDeepLink) {
            return;
        }
        Bundle parameters = intent.getExtras();
        String url = parameters.getString("deep_link_uri", "");
        openExternalApp(url, parameters);
    }

    private boolean openExternalApp(String url, Bundle parameters) {
        if (!TextUtils.isEmpty(url)) {
            String packageName = parameters.getString("app_package_name");
            Intent launchIntent =
                    getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
            // Returns true for any non-empty URI, whether or not a launch intent was found and
            // started.
            return true;
        }
        return false;
    }
}
