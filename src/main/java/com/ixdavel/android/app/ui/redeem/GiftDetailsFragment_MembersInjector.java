/*
 * Fills the four @Inject fields of GiftDetailsFragment from Dagger Providers held since
 * construction. injectMembers sets all four in one pass, each from its own get() call. The static
 * inject methods each set a single field from a provider the caller supplies. The fragment asks
 * the application graph to inject it in onCreate, before its views load data.
 */
package com.ixdavel.android.app.ui.redeem;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftDetailsFragment_MembersInjector implements MembersInjector<GiftDetailsFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  public GiftDetailsFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    // Asserts fire only when assertions are enabled; without them a null provider is stored and
    // fails at its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<GiftDetailsFragment> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    return new GiftDetailsFragment_MembersInjector(
        apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(GiftDetailsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * These static setters call get() on the provider passed in, not on the stored fields, so
   * whether repeated calls return the same object depends on that provider.
   */
  public static void injectApi(GiftDetailsFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      GiftDetailsFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(
      GiftDetailsFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(
      GiftDetailsFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
