/*
 * Supplies a GiftsActivity with its dependencies from Dagger Providers kept in final fields since
 * construction. injectMembers first fills the fields declared by BaseActivity and LoggedInActivity
 * through their injectors, then sets the activity's own database and tracking fields. The static
 * injectDatabase and injectTracking each set one of those two fields, from a provider the caller
 * supplies.
 */
package com.ixdavel.android.app.ui.redeem;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.activities.LoggedInActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsActivity_MembersInjector implements MembersInjector<GiftsActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  public GiftsActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is kept and fails at
    // its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert aerservJwRewardedPlcProvider != null;
    this.aerservJwRewardedPlcProvider = aerservJwRewardedPlcProvider;
    assert aerservJwWatchAndPlayPlcProvider != null;
    this.aerservJwWatchAndPlayPlcProvider = aerservJwWatchAndPlayPlcProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  /**
   * create forwards to the constructor with the arguments in the same order; the two String
   * providers share a type, so swapping them would still compile.
   */
  public static MembersInjector<GiftsActivity> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    return new GiftsActivity_MembersInjector(
        apiProvider,
        databaseProvider,
        subscriptionsProvider,
        aerservJwRewardedPlcProvider,
        aerservJwWatchAndPlayPlcProvider,
        trackingProvider);
  }

  @Override
  public void injectMembers(GiftsActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // apiProvider.get() runs twice here, once for the BaseActivity injector and once for the
    // LoggedInActivity injector.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(
        instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(
        instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // databaseProvider and trackingProvider are each read a second time after the LoggedInActivity
    // injection, so the activity's own fields share objects with the superclass fields only if
    // each provider returns the same object every time.
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();
  }

  public static void injectDatabase(
      GiftsActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTracking(
      GiftsActivity instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
