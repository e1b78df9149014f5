/*
 * Dagger members injector for RegularSharerSharingStatsFragment. It keeps one Provider per
 * injected field and fills the fields when injectMembers is called, using a fresh get() call for
 * each assignment.
 */
package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularSharerSharingStatsFragment_MembersInjector
    implements MembersInjector<RegularSharerSharingStatsFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  public RegularSharerSharingStatsFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // only noticed when it is used.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<RegularSharerSharingStatsFragment> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    return new RegularSharerSharingStatsFragment_MembersInjector(
        apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(RegularSharerSharingStatsFragment instance) {
    // A null target fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // api, database and subscriptions are not declared in the fragment, so these write fields it
    // inherits.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    ((BaseSharingStatsFragment) instance).tracking = trackingProvider.get();
    // The fragment's own tracking field hides the one in BaseSharingStatsFragment, so the cast
    // assignment just before this fills the base field and this line fills the subclass field,
    // each from a separate get().
    instance.tracking = trackingProvider.get();
  }

  /**
   * Sets only the subclass's tracking field and leaves the base-class field as it is.
   */
  public static void injectTracking(
      RegularSharerSharingStatsFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
