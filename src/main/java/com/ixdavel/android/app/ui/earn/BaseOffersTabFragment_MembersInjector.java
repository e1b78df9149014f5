/*
 * Sets BaseOffersTabFragment's four injected fields from Dagger Providers. injectMembers fills all
 * of them at once after a null check. The static per-field methods each fill a single field for
 * callers that already hold a Provider. create wraps the constructor, which keeps one Provider per
 * dependency.
 */
package com.ixdavel.android.app.ui.earn;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOffersTabFragment_MembersInjector implements MembersInjector<BaseOffersTabFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * The null checks are asserts, so they run only when Java assertions are enabled.
   */
  public BaseOffersTabFragment_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<BaseOffersTabFragment> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
    return new BaseOffersTabFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(BaseOffersTabFragment instance) {  
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() on every call; whether instances are shared depends on each
    // Provider's scope.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Unlike injectMembers, the per-field methods do not check instance for null, so a null instance
   * throws on the field write.
   */
  public static void injectApi(BaseOffersTabFragment instance, Provider<IxdavelApi> apiProvider) {  
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(BaseOffersTabFragment instance, Provider<IxdavelDatabase> databaseProvider) {  
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(BaseOffersTabFragment instance, Provider<Subscriptions> subscriptionsProvider) {  
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(BaseOffersTabFragment instance, Provider<TrackingManager> trackingProvider) {  
    instance.tracking = trackingProvider.get();
  }
}
