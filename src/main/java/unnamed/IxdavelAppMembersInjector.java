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
  private final Provider<CrashlyticsLogger> appInfoProvider;
  private final Provider<AnalyticsInitializer> eventBusProvider;
  private final Provider<LocationTracker> startupManagerProvider;
  private final Provider<RemoteConfigLoader> preferenceStoreProvider;
  private final Provider<NotificationChannelCreator> jobSchedulerProvider;
  private final Provider<ZendeskFeedbackManager> analyticsProvider;
  private final Provider<IxdavelService> ixdavelServiceProvider;
  private final Provider<ErrorResponseMapper> networkErrorHelperProvider;

  public IxdavelAppMembersInjector(Provider<IxdavelRepository> userServiceProvider,
      Provider<DataStore> sessionManagerProvider, Provider<CrashlyticsLogger> appInfoProvider,
      Provider<AnalyticsInitializer> eventBusProvider,
      Provider<LocationTracker> startupManagerProvider,
      Provider<RemoteConfigLoader> preferenceStoreProvider,
      Provider<NotificationChannelCreator> jobSchedulerProvider,
      Provider<ZendeskFeedbackManager> analyticsProvider,
      Provider<IxdavelService> ixdavelServiceProvider,
      Provider<ErrorResponseMapper> networkErrorHelperProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert startupManagerProvider != null;
    this.startupManagerProvider = startupManagerProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert jobSchedulerProvider != null;
    this.jobSchedulerProvider = jobSchedulerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert ixdavelServiceProvider != null;
    this.ixdavelServiceProvider = ixdavelServiceProvider;
    assert networkErrorHelperProvider != null;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
  }

  public static MembersInjector<IxdavelApp> create(Provider<IxdavelRepository> userServiceProvider,
      Provider<DataStore> sessionManagerProvider, Provider<CrashlyticsLogger> appInfoProvider,
      Provider<AnalyticsInitializer> eventBusProvider,
      Provider<LocationTracker> startupManagerProvider,
      Provider<RemoteConfigLoader> preferenceStoreProvider,
      Provider<NotificationChannelCreator> jobSchedulerProvider,
      Provider<ZendeskFeedbackManager> analyticsProvider,
      Provider<IxdavelService> ixdavelServiceProvider,
      Provider<ErrorResponseMapper> networkErrorHelperProvider) {
    return new IxdavelAppMembersInjector(userServiceProvider, sessionManagerProvider,
        appInfoProvider, eventBusProvider, startupManagerProvider, preferenceStoreProvider,
        jobSchedulerProvider, analyticsProvider, ixdavelServiceProvider,
        networkErrorHelperProvider);
  }

  @Override
  public void injectMembers(IxdavelApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.appInfo = appInfoProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.startupManager = startupManagerProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
    instance.jobScheduler = jobSchedulerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.ixdavelService = ixdavelServiceProvider.get();
    instance.networkErrorHelper = networkErrorHelperProvider.get();
  }
}
