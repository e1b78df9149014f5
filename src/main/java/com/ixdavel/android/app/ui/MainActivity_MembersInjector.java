/*
 * Dagger members injector for MainActivity, built from seven providers. injectMembers rejects a
 * null activity with a NullPointerException. It then fills the fields of BaseActivity and
 * LoggedInActivity through their injectors' static helpers, and after that assigns the fields
 * reached through MainActivity, including placementStrategy. Each assignment makes its own get()
 * call, so the API provider is read three times and database, subscriptions and tracking are read
 * twice each. Whether those calls return the same objects depends on the providers' bindings.
 */
package com.ixdavel.android.app.ui;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.activities.LoggedInActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  /**
   * Consumed only by the LoggedInActivity injector; nothing in this class assigns it to a
   * MainActivity field.
   */
  private final Provider<String> aerservJwRewardedPlcProvider;

  /**
   * Like the rewarded value, passed only to LoggedInActivity_MembersInjector.
   */
  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * Supplies the strategy that MainActivity uses for tab and menu setup.
   */
  private final Provider<MainActivityPlacementStrategy> placementStrategyProvider;

  public MainActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider,
      Provider<MainActivityPlacementStrategy> placementStrategyProvider) {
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
    assert placementStrategyProvider != null;
    this.placementStrategyProvider = placementStrategyProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider,
      Provider<MainActivityPlacementStrategy> placementStrategyProvider) {
    return new MainActivity_MembersInjector(
        apiProvider,
        databaseProvider,
        subscriptionsProvider,
        aerservJwRewardedPlcProvider,
        aerservJwWatchAndPlayPlcProvider,
        trackingProvider,
        placementStrategyProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled from the base class downward: BaseActivity first, then LoggedInActivity,
    // then MainActivity.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(
        instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(
        instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // These assignments target fields reached through MainActivity. Each uses a further get(),
    // which with an unscoped binding may return a different object than the one given to the
    // superclass injectors.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
    instance.placementStrategy = placementStrategyProvider.get();
  }

  /**
   * Static single-field setters that another injector can call, as this one calls
   * LoggedInActivity_MembersInjector's helpers.
   */
  public static void injectApi(MainActivity instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      MainActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(
      MainActivity instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(MainActivity instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
