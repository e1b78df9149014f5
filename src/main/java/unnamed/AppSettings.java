package unnamed;

/**
 * The app's settings: feature flags, the analytics key and the server hosts. The hosts are the
 * base of every service URL (NetworkModule); the url getters are the values the debug dialog
 * shows and edits.
 */
public interface AppSettings {

    boolean isPrimaryToggleEnabled();

    boolean isSecondaryToggleEnabled();

    boolean isTertiaryToggleEnabled();

    String getEnvironmentName();

    String getServerUrl();

    String getApiKey();

    String getAnalyticsKey();

    boolean isDebugMenuEnabled();

    boolean isDebugToggleEnabled();

    boolean isAppseeEnabled();

    boolean isUsageStatsEnabled();

    boolean isBannersEnabled();

    boolean isDebugEnabled();

    String getApiHost();

    String getVideoHost();

    String getAccountHost();

    String getUrl();

    String getVideoUrl();

    String getAccountUrl();
}
