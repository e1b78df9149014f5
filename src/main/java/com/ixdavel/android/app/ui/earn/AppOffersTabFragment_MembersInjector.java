/*
 * Supplies an AppOffersTabFragment with its four injected collaborators. The constructor stores
 * one Provider per dependency. injectMembers pulls a value from each Provider and writes it into
 * the matching field, which is declared in BaseOffersTabFragment and reachable because both
 * classes share this package. The static create method is the usual entry point and only wraps the
 * constructor.
 */
package com.ixdavel.android.app.ui.earn;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOffersTabFragment_MembersInjector implements MembersInjector<AppOffersTabFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * These null checks are asserts, so they run only when Java assertions are enabled.
   */
  public AppOffersTabFragment_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<AppOffersTabFragment> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
    return new AppOffersTabFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(AppOffersTabFragment instance) {  
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether fragments share an instance depends on how
    // each Provider is scoped.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }
}
