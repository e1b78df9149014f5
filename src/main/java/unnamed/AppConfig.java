/*
 * Reads the app's feature switches, server hosts and analytics key from shared preferences and
 * serves them through AppSettings. Most getters are layers of aliases that end at one preference:
 * getApiHost calls getUrl, which calls getEnvironmentName, which reads api_host. Overriding a
 * middle method therefore changes every name above it in the chain.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.BuildConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Every getter delegates to its preference field; the constructor builds them over the app's
 * preferences. The three URL preferences hold the api, video and account hosts (the debug dialog
 * writes them); unset, they read as the hosts of the build.
 */
@Singleton
public class AppConfig implements AppSettings {

    /**
     * Public and non-final, so code holding this object can replace a preference; each getter
     * reads the field again on every call.
     */
    public BooleanPreference appseeEnabled;
    public BooleanPreference usageStatsEnabled;
    public BooleanPreference bannersEnabled;
    public StringPreference apiHost;
    public StringPreference videoHost;
    public StringPreference accountHost;
    public StringPreference analyticsKey;

    public BooleanPreference debugEnabled;

    @Inject
    public AppConfig(SharedPreferences preferences) {
        // appsee_enabled, analytics_key and debug_enabled use the constructors without a default,
        // so their unset value is whatever those preference classes return. usage_stats_enabled
        // and banners_enabled default to true, and the host preferences default to the BuildConfig
        // server URLs.
        appseeEnabled = new BooleanPreference(preferences, "appsee_enabled");
        usageStatsEnabled = new BooleanPreference(preferences, "usage_stats_enabled", true);
        bannersEnabled = new BooleanPreference(preferences, "banners_enabled", true);
        apiHost = new StringPreference(preferences, "api_host", BuildConfig.SERVER_URL);
        videoHost = new StringPreference(preferences, "video_host", BuildConfig.SERVER_VIDEO_URL);
        accountHost = new StringPreference(preferences, "account_host", BuildConfig.SERVER_ACCOUNT_URL);
        analyticsKey = new StringPreference(preferences, "analytics_key");
        debugEnabled = new BooleanPreference(preferences, "debug_enabled");
    }

    @Override
    public boolean isPrimaryToggleEnabled() {
        return  appseeEnabled.get();
    }

    @Override
    public boolean isSecondaryToggleEnabled() {
        return usageStatsEnabled.get();
    }

    @Override
    public boolean isTertiaryToggleEnabled() {
        return bannersEnabled.get();
    }

    @Override
    public String getEnvironmentName() {
        // Returns the api_host preference value; getServerUrl and getApiKey likewise return
        // video_host and account_host.
        return apiHost.getValue();
    }

    @Override
    public String getServerUrl() {
        return videoHost.getValue();
    }

    @Override
    public String getApiKey() {
        return accountHost.getValue();
    }

    @Override
    public String getAnalyticsKey() {
        return analyticsKey.getValue();
    }

    @Override
    public boolean isDebugMenuEnabled() {
        // Unlike the other switches, this reads a boolean resource, so it is fixed per build and
        // ignores stored preferences.
        return IxdavelApp.getInstance().getResources().getBoolean(R.bool.debug_menu_enabled);
    }

    @Override
    public boolean isDebugToggleEnabled() {
        return debugEnabled.get();
    }

    @Override
    public boolean isAppseeEnabled() {
        return isPrimaryToggleEnabled();
    }

    @Override
    public boolean isUsageStatsEnabled() {
        return isSecondaryToggleEnabled();
    }

    @Override
    public boolean isBannersEnabled() {
        return isTertiaryToggleEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return isDebugToggleEnabled();
    }

    @Override
    public String getUrl() {
        return getEnvironmentName();
    }

    @Override
    public String getVideoUrl() {
        return getServerUrl();
    }

    @Override
    public String getAccountUrl() {
        return getApiKey();
    }

    @Override
    public String getApiHost() {
        return getUrl();
    }

    @Override
    public String getVideoHost() {
        return getVideoUrl();
    }

    @Override
    public String getAccountHost() {
        return getAccountUrl();
    }

}
