package unnamed;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Singleton;

/**
 * Every getter delegates to its preference field, so those fields must be assigned before any
 * getter runs. Otherwise the getter throws NullPointerException.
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

}
