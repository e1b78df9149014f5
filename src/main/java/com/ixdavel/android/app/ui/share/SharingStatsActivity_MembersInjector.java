/*
 * Dagger members injector for SharingStatsActivity. It holds six providers, handed in through
 * create or the constructor, and injectMembers uses them to fill fields declared by the base
 * activity classes through their own injectors. It then fills the activity's own database and
 * tracking fields. Each assignment calls get() on its provider separately, so whether two fields
 * share one instance depends on the provider's scope.
 */
package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.activities.LoggedInActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingStatsActivity_MembersInjector implements MembersInjector<SharingStatsActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  /**
   * This and the next provider have the same type, Provider<String>, and are told apart only by
   * argument position, so swapping them in a call to create still compiles.
   */
  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  public SharingStatsActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled, and otherwise a
    // null provider is stored without complaint.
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

  public static MembersInjector<SharingStatsActivity> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    return new SharingStatsActivity_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, aerservJwRewardedPlcProvider, aerservJwWatchAndPlayPlcProvider, trackingProvider);
  }

  @Override
  public void injectMembers(SharingStatsActivity instance) {
    // Fails fast with a clear message instead of a later NullPointerException inside one of the
    // field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first: the api field through the base activity's injector, then
    // the logged-in activity's fields, and only then the fields this activity declares.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // The database and tracking providers are used again here for the activity's own fields, on
    // top of the calls made through the logged-in activity's injector.
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Each static helper injects a single field of an existing activity without running the rest of
   * injectMembers.
   */
  public static void injectDatabase(SharingStatsActivity instance,
      Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTracking(SharingStatsActivity instance,
      Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
