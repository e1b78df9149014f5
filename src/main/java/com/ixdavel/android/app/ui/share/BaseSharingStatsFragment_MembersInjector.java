/*
 * Fills the four injected fields of a sharing stats fragment from Dagger Providers. The
 * constructor stores one provider per field. injectMembers pulls a value from each provider and
 * assigns it on every call. The static inject methods each set a single field from a given
 * provider.
 */
package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSharingStatsFragment_MembersInjector implements MembersInjector<BaseSharingStatsFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  public BaseSharingStatsFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {  
    // These asserts reject null providers only when the runtime has assertions enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<BaseSharingStatsFragment> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {  
    return new BaseSharingStatsFragment_MembersInjector(
        apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(BaseSharingStatsFragment instance) {  
    // A null instance fails fast with a NullPointerException that names the cause, before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting twice may assign fresh objects, depending
    // on how the providers are scoped.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers skip the null check on instance and set only their
   * own field.
   */
  public static void injectApi(BaseSharingStatsFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(BaseSharingStatsFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(BaseSharingStatsFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(BaseSharingStatsFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
