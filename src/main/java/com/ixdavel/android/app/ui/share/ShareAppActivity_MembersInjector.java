/*
 * Dagger members injector for ShareAppActivity. It holds six providers and, in injectMembers,
 * fills the activity's fields level by level. It calls the BaseActivity injector first, then the
 * LoggedInActivity injectors, and sets ShareAppActivity's own database and tracking fields last.
 * The static inject methods let a subclass injector set those two fields on their own.
 */
package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.activities.LoggedInActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAppActivity_MembersInjector implements MembersInjector<ShareAppActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  /**
   * The two String providers are told apart only by their names, not by their type; each feeds its
   * own LoggedInActivity field.
   */
  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  public ShareAppActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    // Checks only take effect when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert aerservJwRewardedPlcProvider != null;
    this.aerservJwRewardedPlcProvider = aerservJwRewardedPlcProvider;
    assert aerservJwWatchAndPlayPlcProvider != null;
    this.aerservJwWatchAndPlayPlcProvider = aerservJwWatchAndPlayPlcProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Builds an injector with the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<ShareAppActivity> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    return new ShareAppActivity_MembersInjector(
        apiProvider,
        databaseProvider,
        subscriptionsProvider,
        aerservJwRewardedPlcProvider,
        aerservJwWatchAndPlayPlcProvider,
        trackingProvider);
  }

  @Override
  public void injectMembers(ShareAppActivity instance) {
    // A null activity fails fast here, before any injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each level's static injector writes only the fields that level declares, so the API provider
    // is passed to both BaseActivity and LoggedInActivity.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    // The four LoggedInActivity injectors that follow, with the two String values and tracking,
    // fill the LoggedInActivity layer.
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // ShareAppActivity declares its own database and tracking fields, so these are filled again
    // after the LoggedInActivity calls, each from a new get().
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Sets only this class's database field; fields of parent classes are left as they are.
   */
  public static void injectDatabase(ShareAppActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  /**
   * Sets only the tracking field declared in ShareAppActivity.
   */
  public static void injectTracking(ShareAppActivity instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
