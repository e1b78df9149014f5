/*
 * Fills the injected fields of a LoggedInActivity from six Dagger providers. The constructor or
 * create stores the providers once. Each injectMembers call then asks every provider for a value
 * and writes it into the activity. Before that, it hands the api provider to the base-activity
 * injector so the inherited field is set too. The static inject helpers each set one field from a
 * given provider and need no injector instance.
 */
package com.ixdavel.android.app.ui.activities;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInActivity_MembersInjector implements MembersInjector<LoggedInActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * The assert checks run only when assertions are enabled at run time. Otherwise a null provider
   * is stored as is and fails with a NullPointerException at its first get() in injectMembers.
   */
  public LoggedInActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {  assert apiProvider != null;
    this.apiProvider = apiProvider;  assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  assert aerservJwRewardedPlcProvider != null;
    this.aerservJwRewardedPlcProvider = aerservJwRewardedPlcProvider;  assert aerservJwWatchAndPlayPlcProvider != null;
    this.aerservJwWatchAndPlayPlcProvider = aerservJwWatchAndPlayPlcProvider;  assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Returns the same injector the constructor builds. The two String providers share one type, so
   * swapping their order compiles and silently puts each placement value into the other field.
   */
  public static MembersInjector<LoggedInActivity> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    return new LoggedInActivity_MembersInjector(
        apiProvider,
        databaseProvider,
        subscriptionsProvider,
        aerservJwRewardedPlcProvider,
        aerservJwWatchAndPlayPlcProvider,
        trackingProvider);
  }

  @Override
  public void injectMembers(LoggedInActivity instance) {
    // A null activity is rejected before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity injector fills the base class's field first. The next line asks the same
    // provider again for this class's api field, so whether both receive one shared object depends
    // on the provider.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    instance.api = apiProvider.get();
    // Fields are written in this order. If a provider throws, the fields after it stay unset.
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.aerservJwRewardedPlc = aerservJwRewardedPlcProvider.get();
    instance.aerservJwWatchAndPlayPlc = aerservJwWatchAndPlayPlcProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Sets only this class's api field. Unlike injectMembers, it leaves the base class's field
   * alone.
   */
  public static void injectApi(LoggedInActivity instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(LoggedInActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(LoggedInActivity instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectAerservJwRewardedPlc(LoggedInActivity instance, Provider<String> aerservJwRewardedPlcProvider) {
    instance.aerservJwRewardedPlc = aerservJwRewardedPlcProvider.get();
  }

  public static void injectAerservJwWatchAndPlayPlc(LoggedInActivity instance, Provider<String> aerservJwWatchAndPlayPlcProvider) {
    instance.aerservJwWatchAndPlayPlc = aerservJwWatchAndPlayPlcProvider.get();
  }

  public static void injectTracking(LoggedInActivity instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
