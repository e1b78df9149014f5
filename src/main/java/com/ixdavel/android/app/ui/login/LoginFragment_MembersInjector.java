/*
 * Dagger members injector for LoginFragment. It stores one provider per injected field, and
 * injectMembers takes a value from each and writes api, database, backgroundScheduler,
 * subscriptions, tracking and baseUrl directly onto the fragment. Because the writes are direct,
 * those fields must stay non-private in LoginFragment. The static injectX methods each set one
 * field from a provider, and create builds an instance. LoginFragment requests graph injection in
 * onCreate, and initViews depends on these fields already being set.
 */
package com.ixdavel.android.app.ui.login;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<IxdavelApi> apiProvider;
  
  private final Provider<IxdavelDatabase> databaseProvider;
  
  /**
   * Matches the fragment field qualified as backgroundScheduler. The qualifier itself is resolved
   * wherever this injector is created.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  
  private final Provider<Subscriptions> subscriptionsProvider;
  
  private final Provider<TrackingManager> trackingProvider;
  
  /**
   * Matches the fragment's baseUrl field. That string decides whether the dummy device button is
   * added in initViews.
   */
  private final Provider<String> baseUrlProvider;

  public LoginFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider, 
      Provider<IxdavelDatabase> databaseProvider, 
      Provider<Scheduler> backgroundSchedulerProvider, 
      Provider<Subscriptions> subscriptionsProvider, 
      Provider<TrackingManager> trackingProvider, 
      Provider<String> baseUrlProvider) {  
    // The asserts run only with assertions enabled. Otherwise a null provider shows up as a
    // failure on the first injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  
    assert backgroundSchedulerProvider != null;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;  
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<IxdavelApi> apiProvider, 
      Provider<IxdavelDatabase> databaseProvider, 
      Provider<Scheduler> backgroundSchedulerProvider, 
      Provider<Subscriptions> subscriptionsProvider, 
      Provider<TrackingManager> trackingProvider, 
      Provider<String> baseUrlProvider) {  
    return new LoginFragment_MembersInjector(apiProvider, databaseProvider, backgroundSchedulerProvider, subscriptionsProvider, trackingProvider, baseUrlProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {  
    // The null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs per call, so an unscoped binding gives a fresh object on every injection.
    instance.api = apiProvider.get();  instance.database = databaseProvider.get();  instance.backgroundScheduler = backgroundSchedulerProvider.get();  instance.subscriptions = subscriptionsProvider.get();  instance.tracking = trackingProvider.get();  instance.baseUrl = baseUrlProvider.get();
  }

  /**
   * The single-field setters follow the same get-per-call rule as injectMembers.
   */
  public static void injectApi(LoginFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      LoginFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectBackgroundScheduler(
      LoginFragment instance, Provider<Scheduler> backgroundSchedulerProvider) {
    instance.backgroundScheduler = backgroundSchedulerProvider.get();
  }

  public static void injectSubscriptions(
      LoginFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(
      LoginFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }

  public static void injectBaseUrl(
      LoginFragment instance, Provider<String> baseUrlProvider) {
    instance.baseUrl = baseUrlProvider.get();
  }
}
