/*
 * Fills the four injectable fields of a RedeemTabFragment (api, database, subscriptions, tracking)
 * from providers that the injector holds. create builds the injector from one provider per field.
 * injectMembers then asks each provider for a value, in field order, and writes it straight into
 * the fragment, so those fields must be visible from this package. The static inject methods each
 * set a single field from a provider passed in, with no injector instance needed.
 */
package com.ixdavel.android.app.ui.redeem;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemTabFragment_MembersInjector implements MembersInjector<RedeemTabFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * The asserts check for null only when assertions are enabled; otherwise a null provider is
   * stored and the NullPointerException comes later, from get inside injectMembers.
   */
  public RedeemTabFragment_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<RedeemTabFragment> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
      return new RedeemTabFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(RedeemTabFragment instance) {  
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per field on every injection; whether it returns a shared or a fresh
    // object depends on how that provider is bound.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check instance, so a null fragment fails on the
   * field write itself.
   */
  public static void injectApi(RedeemTabFragment instance, Provider<IxdavelApi> apiProvider) {  
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(RedeemTabFragment instance, Provider<IxdavelDatabase> databaseProvider) {  
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(RedeemTabFragment instance, Provider<Subscriptions> subscriptionsProvider) {  
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(RedeemTabFragment instance, Provider<TrackingManager> trackingProvider) {  
    instance.tracking = trackingProvider.get();
  }
}
