/*
 * Fills HistoryFragment's api, database, subscriptions and tracking fields from four providers.
 * injectMembers rejects a null fragment and then sets all four fields. The static inject helpers
 * each set one field with no null check. Each field receives whatever its provider returns at the
 * moment of injection.
 */
package com.ixdavel.android.app.ui.history;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  public HistoryFragment_MembersInjector(Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    // The asserts check the providers only when JVM assertions are enabled. Otherwise a null
    // provider is stored and fails at the first get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    return new HistoryFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called at injection time, so the fragment keeps the instances returned now. Anything
    // a provider returns later does not reach an already injected fragment.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Each static helper sets a single field from a provider passed in by the caller, without
   * needing an injector instance.
   */
  public static void injectApi(HistoryFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(HistoryFragment instance,
      Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(HistoryFragment instance,
      Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(HistoryFragment instance,
      Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
