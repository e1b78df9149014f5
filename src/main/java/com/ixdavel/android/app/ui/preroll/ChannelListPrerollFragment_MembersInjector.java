/*
 * Dagger MembersInjector for ChannelListPrerollFragment. It keeps one Provider for each of the
 * fragment's four @Inject fields, and injectMembers sets every field from its provider's get(). It
 * calls no superclass injector, so all four fields are assigned directly.
 */
package com.ixdavel.android.app.ui.preroll;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListPrerollFragment_MembersInjector implements MembersInjector<ChannelListPrerollFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * The asserts check the providers only when assertions are enabled.
   */
  public ChannelListPrerollFragment_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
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
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<ChannelListPrerollFragment> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider) {  
      return new ChannelListPrerollFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ChannelListPrerollFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field reads another during injection, so this assignment order carries no dependency.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();  
  }

  /**
   * Static helpers that each fill a single field from its provider.
   */
  public static void injectApi(ChannelListPrerollFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(ChannelListPrerollFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(ChannelListPrerollFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(ChannelListPrerollFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
