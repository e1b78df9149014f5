/*
 * Supplies a GiftDetailsActivity with its dependencies by taking each value from a Dagger Provider
 * and writing it into the instance. The six providers are handed in once, through the constructor
 * or create, and kept in final fields. injectMembers walks the class hierarchy: it fills the
 * fields declared for BaseActivity and LoggedInActivity through their injectors, then sets the
 * activity's own database field. The static injectDatabase sets only that last field, from a
 * provider the caller supplies.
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

public final class GiftDetailsActivity_MembersInjector implements MembersInjector<GiftDetailsActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  public GiftDetailsActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    // Each assert runs only when assertions are enabled at runtime; without them a null provider
    // is stored and fails later, at its get() inside injectMembers.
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
   * Forwards to the constructor with the arguments in the same order; the two String providers
   * share a type, so swapping them would still compile.
   */
  public static MembersInjector<GiftDetailsActivity> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    return new GiftDetailsActivity_MembersInjector(
        apiProvider,
        databaseProvider,
        subscriptionsProvider,
        aerservJwRewardedPlcProvider,
        aerservJwWatchAndPlayPlcProvider,
        trackingProvider);
  }

  @Override
  public void injectMembers(GiftDetailsActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first; apiProvider goes to both the BaseActivity and the
    // LoggedInActivity injectors, so its get() is called once for each.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(
        instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(
        instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // get() is called again here, apart from the LoggedInActivity injection above, so whether both
    // fields hold the same database object depends on how the provider is scoped.
    instance.database = databaseProvider.get();
  }

  public static void injectDatabase(
      GiftDetailsActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
