/*
 * Dagger members injector for SuperSharerSharingStatsFragment. injectMembers takes api, database
 * and subscriptions from their providers, then sets tracking twice, because both this fragment and
 * BaseSharingStatsFragment declare a field with that name. Each assignment calls get() on its own.
 */
package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperSharerSharingStatsFragment_MembersInjector implements MembersInjector<SuperSharerSharingStatsFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  /**
   * One provider supplies both tracking fields, the superclass's and the fragment's own.
   */
  private final Provider<TrackingManager> trackingProvider;

  public SuperSharerSharingStatsFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<SuperSharerSharingStatsFragment> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    return new SuperSharerSharingStatsFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(SuperSharerSharingStatsFragment instance) {
    // Fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    ((BaseSharingStatsFragment) instance).tracking = trackingProvider.get();
    // The line above writes the superclass's field by casting, and this one writes the field
    // declared in the fragment itself, which hides the superclass's field of the same name.
    instance.tracking = trackingProvider.get();
  }

  /**
   * Sets only the fragment's own tracking field and leaves the superclass field of the same name
   * untouched.
   */
  public static void injectTracking(SuperSharerSharingStatsFragment instance,
      Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
