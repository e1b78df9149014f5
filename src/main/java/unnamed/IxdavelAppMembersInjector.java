package unnamed;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.network.IxdavelService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets IxdavelApp's ten injected fields from their providers.
 */
public final class IxdavelAppMembersInjector implements MembersInjector<IxdavelApp> {
  private final Provider<IxdavelRepository> userServiceProvider;
  private final Provider<DataStore> sessionManagerProvider;
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;
  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<RemoteConfigLoader> remoteConfigLoaderProvider;
  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;
  private final Provider<ZendeskFeedbackManager> zendeskFeedbackManagerProvider;
  private final Provider<IxdavelService> ixdavelServiceProvider;
  private final Provider<ErrorResponseMapper> networkErrorHelperProvider;

  public IxdavelAppMembersInjector(Provider<IxdavelRepository> userServiceProvider,
      Provider<DataStore> sessionManagerProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<RemoteConfigLoader> remoteConfigLoaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<ZendeskFeedbackManager> zendeskFeedbackManagerProvider,
      Provider<IxdavelService> ixdavelServiceProvider,
      Provider<ErrorResponseMapper> networkErrorHelperProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert crashlyticsLoggerProvider != null;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    assert analyticsInitializerProvider != null;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
    assert locationTrackerProvider != null;
    this.locationTrackerProvider = locationTrackerProvider;
    assert remoteConfigLoaderProvider != null;
    this.remoteConfigLoaderProvider = remoteConfigLoaderProvider;
    assert notificationChannelCreatorProvider != null;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    assert zendeskFeedbackManagerProvider != null;
    this.zendeskFeedbackManagerProvider = zendeskFeedbackManagerProvider;
    assert ixdavelServiceProvider != null;
    this.ixdavelServiceProvider = ixdavelServiceProvider;
    assert networkErrorHelperProvider != null;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
  }

  public static MembersInjector<IxdavelApp> create(Provider<IxdavelRepository> userServiceProvider,
      Provider<DataStore> sessionManagerProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<RemoteConfigLoader> remoteConfigLoaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<ZendeskFeedbackManager> zendeskFeedbackManagerProvider,
      Provider<IxdavelService> ixdavelServiceProvider,
      Provider<ErrorResponseMapper> networkErrorHelperProvider) {
    return new IxdavelAppMembersInjector(userServiceProvider, sessionManagerProvider,
        crashlyticsLoggerProvider, analyticsInitializerProvider, locationTrackerProvider, remoteConfigLoaderProvider,
        notificationChannelCreatorProvider, zendeskFeedbackManagerProvider, ixdavelServiceProvider,
        networkErrorHelperProvider);
  }

  @Override
  public void injectMembers(IxdavelApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.crashlyticsLogger = crashlyticsLoggerProvider.get();
    instance.analyticsInitializer = analyticsInitializerProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.remoteConfigLoader = remoteConfigLoaderProvider.get();
    instance.notificationChannelCreator = notificationChannelCreatorProvider.get();
    instance.zendeskFeedbackManager = zendeskFeedbackManagerProvider.get();
    instance.ixdavelService = ixdavelServiceProvider.get();
    instance.networkErrorHelper = networkErrorHelperProvider.get();
  }
}
