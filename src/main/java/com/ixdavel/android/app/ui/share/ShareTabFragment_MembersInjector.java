/*
 * Dagger members injector for ShareTabFragment. It holds one provider for each of the fragment's
 * four injected fields. injectMembers fills all four in one pass, and the static inject methods
 * set a single field each.
 */
package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.share.ShareCodeCopier;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareTabFragment_MembersInjector implements MembersInjector<ShareTabFragment> {
  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<ShareCodeCopier> shareCodeCopierProvider;

  private final Provider<TrackingManager> trackingProvider;

  public ShareTabFragment_MembersInjector(
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<ShareCodeCopier> shareCodeCopierProvider,
      Provider<TrackingManager> trackingProvider) {
    // Null checks run only when assertions are enabled.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert shareCodeCopierProvider != null;
    this.shareCodeCopierProvider = shareCodeCopierProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Factory that keeps the constructor's parameter order.
   */
  public static MembersInjector<ShareTabFragment> create(
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<ShareCodeCopier> shareCodeCopierProvider,
      Provider<TrackingManager> trackingProvider) {
    return new ShareTabFragment_MembersInjector(
        databaseProvider, subscriptionsProvider, shareCodeCopierProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ShareTabFragment instance) {
    // A null fragment fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field gets its own get() call; whether calls share an instance depends on the
    // provider's scope.
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.shareCodeCopier = shareCodeCopierProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * These four setters each write one field, so other fields keep whatever they held before.
   */
  public static void injectDatabase(ShareTabFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(
      ShareTabFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectShareCodeCopier(
      ShareTabFragment instance, Provider<ShareCodeCopier> shareCodeCopierProvider) {
    instance.shareCodeCopier = shareCodeCopierProvider.get();
  }

  public static void injectTracking(
      ShareTabFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
