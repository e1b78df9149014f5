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

    public BooleanPreference primaryToggle;
    public BooleanPreference secondaryToggle;
    public BooleanPreference tertiaryToggle;
    public StringPreference environmentName;
    public StringPreference serverUrl;
    public StringPreference apiKey;
    public StringPreference analyticsKey;

    public BooleanPreference debugToggle;

    @Inject
    public AppConfig(SharedPreferences preferences) {
        primaryToggle = new BooleanPreference(preferences, "appsee_enabled");
        secondaryToggle = new BooleanPreference(preferences, "usage_stats_enabled", true);
        tertiaryToggle = new BooleanPreference(preferences, "banners_enabled", true);
        environmentName = new StringPreference(preferences, "api_host", BuildConfig.SERVER_URL);
        serverUrl = new StringPreference(preferences, "video_host", BuildConfig.SERVER_VIDEO_URL);
        apiKey = new StringPreference(preferences, "account_host", BuildConfig.SERVER_ACCOUNT_URL);
        analyticsKey = new StringPreference(preferences, "analytics_key");
        debugToggle = new BooleanPreference(preferences, "debug_enabled");
    }

    @Override
    public boolean isPrimaryToggleEnabled() {
        return  primaryToggle.get();
    }

    @Override
    public boolean isSecondaryToggleEnabled() {
        return secondaryToggle.get();
    }

    @Override
    public boolean isTertiaryToggleEnabled() {
        return tertiaryToggle.get();
    }

    @Override
    public String getEnvironmentName() {
        return environmentName.getValue();
    }

    @Override
    public String getServerUrl() {
        return serverUrl.getValue();
    }

    @Override
    public String getApiKey() {
        return apiKey.getValue();
    }

    @Override
    public String getAnalyticsKey() {
        return analyticsKey.getValue();
    }

    /**
     * This flag comes from a build resource rather than a preference, so it is fixed by the build
     * and has no runtime toggle.
     */
    @Override
    public boolean isDebugMenuEnabled() {
        return IxdavelApp.getInstance().getResources().getBoolean(R.bool.debug_menu_enabled);
    }

    @Override
    public boolean isDebugToggleEnabled() {
        return debugToggle.get();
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
