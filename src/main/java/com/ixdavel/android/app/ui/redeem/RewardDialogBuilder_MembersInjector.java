/*
 * Supplies a RewardDialogBuilder with its api, database, subscriptions and tracking fields from
 * four providers. create wraps the providers in an injector, and injectMembers pulls one value
 * from each provider and assigns it directly to the matching field. The dialog builder's
 * constructor relies on this having filled api, subscriptions and tracking before its redeem
 * handler runs. The static inject methods set a single field from a given provider, without an
 * injector instance.
 */
package com.ixdavel.android.app.ui.redeem;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDialogBuilder_MembersInjector implements MembersInjector<RewardDialogBuilder> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * Null checks here happen only with assertions enabled; otherwise a null provider fails on its
   * first get.
   */
  public RewardDialogBuilder_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<RewardDialogBuilder> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
      return new RewardDialogBuilder_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(RewardDialogBuilder instance) {  
    // A null target is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether the same objects come back depends on each
    // provider's binding.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * These single-field setters skip the null check on instance.
   */
  public static void injectApi(RewardDialogBuilder instance, Provider<IxdavelApi> apiProvider) {  
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(RewardDialogBuilder instance, Provider<IxdavelDatabase> databaseProvider) {  
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(RewardDialogBuilder instance, Provider<Subscriptions> subscriptionsProvider) {  
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(RewardDialogBuilder instance, Provider<TrackingManager> trackingProvider) {  
    instance.tracking = trackingProvider.get();
  }
}
