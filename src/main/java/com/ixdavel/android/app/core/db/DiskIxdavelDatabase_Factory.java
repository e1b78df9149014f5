/*
 * Supplies DiskIxdavelDatabase instances for dependency injection by resolving each constructor
 * input only when asked. The constructor and create store one Provider per input, and get resolves
 * all of them and passes the results by position to the DiskIxdavelDatabase constructor. Every
 * field is final, so nothing in the factory changes after construction. The parameter types all
 * differ, so putting a dependency in the wrong position fails to compile rather than silently
 * swapping two inputs.
 */
package com.ixdavel.android.app.core.db;

import android.content.SharedPreferences;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.db.prefs.DeviceProfilePref;
import com.ixdavel.android.app.core.db.prefs.DeviceTokenPref;
import com.ixdavel.android.app.core.db.prefs.GaidPref;
import com.ixdavel.android.app.core.db.prefs.GiftsBannersPref;
import com.ixdavel.android.app.core.db.prefs.OffersBannersPref;
import com.ixdavel.android.app.core.db.prefs.ShareStatisticsPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPushedToServerPref;
import com.ixdavel.android.app.core.db.prefs.UserTokenPref;
import com.ixdavel.android.app.core.internal.CrashlyticsTree;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds DiskIxdavelDatabase from fourteen providers. The factory holds only providers and never
 * the database itself, so sharing one database must be arranged by whoever wraps or scopes this
 * factory.
 */
public final class DiskIxdavelDatabase_Factory implements Factory<DiskIxdavelDatabase> {
  /**
   * Each provider field is written once in the constructor and read only in get. get calls the
   * provider on every invocation, so whether a dependency is shared depends on the provider passed
   * in.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<DeviceTokenPref> deviceTokenPrefProvider;

  private final Provider<UserTokenPref> userTokenPrefProvider;

  private final Provider<ShareTokenPref> shareTokenPrefProvider;

  private final Provider<ShareTokenPushedToServerPref> shareTokenPushedToServerPrefProvider;

  private final Provider<DeviceProfilePref> deviceProfilePrefProvider;

  private final Provider<OffersBannersPref> offersBannersPrefProvider;

  private final Provider<GiftsBannersPref> giftsBannersPrefProvider;

  private final Provider<ShareStatisticsPref> shareStatisticsPrefProvider;

  private final Provider<GaidPref> gaidPrefProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CrashlyticsTree> crashlyticsTreeProvider;

  /**
   * Takes the providers in the same order as the DiskIxdavelDatabase constructor arguments built
   * in get. Adding a dependency means adding it at the same position here, in create and in get.
   */
  public DiskIxdavelDatabase_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<DeviceTokenPref> deviceTokenPrefProvider,
      Provider<UserTokenPref> userTokenPrefProvider,
      Provider<ShareTokenPref> shareTokenPrefProvider,
      Provider<ShareTokenPushedToServerPref> shareTokenPushedToServerPrefProvider,
      Provider<DeviceProfilePref> deviceProfilePrefProvider,
      Provider<OffersBannersPref> offersBannersPrefProvider,
      Provider<GiftsBannersPref> giftsBannersPrefProvider,
      Provider<ShareStatisticsPref> shareStatisticsPrefProvider,
      Provider<GaidPref> gaidPrefProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CrashlyticsTree> crashlyticsTreeProvider) {  
    // These asserts run only when Java assertions are enabled. With them off, a null provider is
    // stored as is and fails with a NullPointerException on the first get call instead of here.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;  
    assert realmConfigurationProvider != null;
    this.realmConfigurationProvider = realmConfigurationProvider;  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  
    assert deviceTokenPrefProvider != null;
    this.deviceTokenPrefProvider = deviceTokenPrefProvider;  
    assert userTokenPrefProvider != null;
    this.userTokenPrefProvider = userTokenPrefProvider;  
    assert shareTokenPrefProvider != null;
    this.shareTokenPrefProvider = shareTokenPrefProvider;  
    assert shareTokenPushedToServerPrefProvider != null;
    this.shareTokenPushedToServerPrefProvider = shareTokenPushedToServerPrefProvider;  
    assert deviceProfilePrefProvider != null;
    this.deviceProfilePrefProvider = deviceProfilePrefProvider;  
    assert offersBannersPrefProvider != null;
    this.offersBannersPrefProvider = offersBannersPrefProvider;  
    assert giftsBannersPrefProvider != null;
    this.giftsBannersPrefProvider = giftsBannersPrefProvider;  
    assert shareStatisticsPrefProvider != null;
    this.shareStatisticsPrefProvider = shareStatisticsPrefProvider;  
    assert gaidPrefProvider != null;
    this.gaidPrefProvider = gaidPrefProvider;  
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;  
    assert crashlyticsTreeProvider != null;
    // No provider is called in the constructor; each is only stored, so the assignment order has
    // no effect.
    this.crashlyticsTreeProvider = crashlyticsTreeProvider;
  }

  /**
   * Factory extends javax.inject.Provider, so this object can be handed wherever a Provider of
   * DiskIxdavelDatabase is expected.
   */
  @Override
  public DiskIxdavelDatabase get() {  
    // Every call asks each provider again and builds a new DiskIxdavelDatabase. Java evaluates the
    // arguments left to right, starting with prefsProvider. If one provider throws, the providers
    // after it are not asked and no database is created.
    return new DiskIxdavelDatabase(prefsProvider.get(),
        realmConfigurationProvider.get(),
        subscriptionsProvider.get(),
        deviceTokenPrefProvider.get(),
        userTokenPrefProvider.get(),
        shareTokenPrefProvider.get(),
        shareTokenPushedToServerPrefProvider.get(),
        deviceProfilePrefProvider.get(),
        offersBannersPrefProvider.get(),
        giftsBannersPrefProvider.get(),
        shareStatisticsPrefProvider.get(),
        gaidPrefProvider.get(),
        trackingManagerProvider.get(),
        crashlyticsTreeProvider.get());
  }

  /**
   * Forwards every argument unchanged to the constructor and returns the result as the Factory
   * interface type. Each call yields a separate factory, and no state is shared between them.
   */
  public static Factory<DiskIxdavelDatabase> create(Provider<SharedPreferences> prefsProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<DeviceTokenPref> deviceTokenPrefProvider,
      Provider<UserTokenPref> userTokenPrefProvider,
      Provider<ShareTokenPref> shareTokenPrefProvider,
      Provider<ShareTokenPushedToServerPref> shareTokenPushedToServerPrefProvider,
      Provider<DeviceProfilePref> deviceProfilePrefProvider,
      Provider<OffersBannersPref> offersBannersPrefProvider,
      Provider<GiftsBannersPref> giftsBannersPrefProvider,
      Provider<ShareStatisticsPref> shareStatisticsPrefProvider,
      Provider<GaidPref> gaidPrefProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CrashlyticsTree> crashlyticsTreeProvider) {  
    return new DiskIxdavelDatabase_Factory(prefsProvider,
        realmConfigurationProvider,
        subscriptionsProvider,
        deviceTokenPrefProvider,
        userTokenPrefProvider,
        shareTokenPrefProvider,
        shareTokenPushedToServerPrefProvider,
        deviceProfilePrefProvider,
        offersBannersPrefProvider,
        giftsBannersPrefProvider,
        shareStatisticsPrefProvider,
        gaidPrefProvider,
        trackingManagerProvider,
        crashlyticsTreeProvider);
  }
}
