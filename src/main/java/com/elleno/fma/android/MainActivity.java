/*
 * Hosts the app's single WebView, which loads the rewards site behind a splash screen held in a
 * ViewSwitcher. onCreate registers the JavaScript bridges, the web view client and the chrome
 * client, and sets a version cookie before the first page load; the client reports back through
 * the ActivityCallbacks methods. The splash stays up until a page that is not the enrollment form
 * finishes loading with no earlier server error. A contact error switches back to the splash and
 * shows a retry dialog. serverError is the state those two callbacks share.
 */
package com.elleno.fma.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements ActivityCallbacks {
    private ViewSwitcher viewSwitcher;
    private View splashView;
    WebView webView;
    private EnrollmentInfoInterface enrollmentInfo;
    private FacebookAuthInterface facebookAuth;
    private BaseWebViewClient webClient;
    /**
     * Set by onServerContactError and read by onPageFinished, so the splash stays up after a
     * failed contact even if a page later finishes.
     */
    boolean serverError;

    private void setVersionCookie() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            // Sent as a cookie so the site's requests carry the installed version; a lookup
            // failure is only logged and no cookie is set.
            final int versionCode = info.versionCode;
            Tracker.setCookie(this, "app_version_code", Integer.toString(versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("FMA", "could not determine app version code: " + e.getMessage());
        }
    }

    @Override
    public final void onServerContactError() {
        serverError = true;
        // The switcher has two children and showPrevious wraps around, so calling it while the
        // splash is already showing would bring the web view back.
        if (viewSwitcher.getCurrentView() != splashView) {
            viewSwitcher.showPrevious();
        }
        // The dialog cannot be cancelled, so the only way to dismiss it is the Retry button.
        Tracker.report("Server Contact Error", new AlertDialog.Builder(this).setCancelable(false).setPositiveButton("Retry",
            new RetryClickListener(this)).setMessage("We're having trouble contacting PrizeHub").create()
        );
    }

    @Override
    public final void onPageFinished(String url) {
        if (viewSwitcher.getCurrentView() == splashView) {
            // The enrollment form stays hidden behind the splash: a finished load of
            // ".../android_enrollment/new" keeps the splash up, while ".../users" switches to the
            // web view.
            if (!url.contains("android_enrollment/new") && !serverError) {
                viewSwitcher.showNext();
            }
        }
    }

    @Override
    public final void onExternalLink(String url) {
        Tracker.openUrl(this, url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities the Facebook bridge started are passed to it, provided onCreate
        // has already created it.
        if (this.facebookAuth != null) {
          this.facebookAuth.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Because this callback runs, the activity is kept rather than recreated, so the page is
        // reloaded to lay out for the new configuration.
        webView.reload();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (FreeMyApps.isFreeMyAppsHost()) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.DevTheme);
            setTitle(getString(R.string.title_activity_main) + " (https://android.rewards.example)");
        }
        setContentView(R.layout.activity_main_activity);

        viewSwitcher = (ViewSwitcher)findViewById(R.id.viewSwitcher);

        splashView = findViewById(R.id.splash);

        webView = (WebView)findViewById(R.id.webView);
        // The JavaScript bridges added below can only be called when scripts are enabled.
        webView.getSettings().setJavaScriptEnabled(true);

        enrollmentInfo = new EnrollmentInfoInterface(this);
        // Each name becomes a global object that page scripts use to call into the Java object.
        webView.addJavascriptInterface(enrollmentInfo, "UserDeviceEnrollmentInfo");

        facebookAuth = new FacebookAuthInterface(this, webView);
        webView.addJavascriptInterface(facebookAuth, "FacebookUserAccountAuthentication");

        webView.addJavascriptInterface(new SdkEventInterface(this), "EllenoSdkEvent");
        webView.addJavascriptInterface(new GooglePlayInterface(this), "GooglePlay");

        // The client gets the host worked out in FreeMyApps and this activity as its callback
        // target.
        FreeMyAppsWebViewClient webClient = new FreeMyAppsWebViewClient(this, FreeMyApps.host);
        webView.setWebViewClient(webClient);
        this.webClient = webClient;

        webView.setWebChromeClient(new FreeMyAppsChromeClient(this));
        webView.getSettings().setDomStorageEnabled(true);
        // The cookie has to be set before loadUrl so that the first request already carries the
        // version.
        setVersionCookie();
        webView.loadUrl("https://android.rewards.example");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Clear cookies and Exit stay in the menu only when isFreeMyAppsHost returns false.
        if (FreeMyApps.isFreeMyAppsHost()) {
            menu.removeItem(R.id.clear_cookies);
            menu.removeItem(R.id.exit);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back steps through the web history first and only goes to the default handling, which
        // closes the activity, when there is no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
        case R.id.home:
            webView.loadUrl("https://android.rewards.example");
            result = false;
            break;
        case R.id.account:
            webView.loadUrl("https://android.rewards.example/users");
            result = false;
            break;
        case R.id.clear_cookies:
            CookieManager cookieManager = CookieManager.getInstance();
            // Removing every cookie also drops the version cookie, so it is set again and then
            // synced before the next request.
            cookieManager.removeAllCookie();
            setVersionCookie();
            CookieSyncManager.getInstance().sync();
            result = false;
            break;
        case R.id.exit:
            finish();
            result = false;
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

}
