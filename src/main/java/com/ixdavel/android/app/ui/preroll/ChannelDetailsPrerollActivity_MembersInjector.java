/*
 * Dagger MembersInjector that fills the @Inject fields of ChannelDetailsPrerollActivity, both the
 * inherited ones and its own. It holds one Provider per dependency. injectMembers first hands
 * these providers to the static helpers of the BaseActivity and LoggedInActivity injectors, then
 * sets the activity's own database and tracking fields. Each field gets its own get() call, so
 * whether the subclass and superclass fields share an instance depends on how the providers are
 * bound.
 */
package com.ixdavel.android.app.ui.preroll;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.activities.LoggedInActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelDetailsPrerollActivity_MembersInjector implements MembersInjector<ChannelDetailsPrerollActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * These asserts only check the providers when assertions are enabled; otherwise a null provider
   * surfaces later, at its first get() in injectMembers.
   */
  public ChannelDetailsPrerollActivity_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<String> aerservJwRewardedPlcProvider, Provider<String> aerservJwWatchAndPlayPlcProvider, Provider<TrackingManager> trackingProvider) {  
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
   * Static factory that forwards straight to the constructor.
   */
  public static MembersInjector<ChannelDetailsPrerollActivity> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<String> aerservJwRewardedPlcProvider, Provider<String> aerservJwWatchAndPlayPlcProvider, Provider<TrackingManager> trackingProvider) {  
      return new ChannelDetailsPrerollActivity_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, aerservJwRewardedPlcProvider, aerservJwWatchAndPlayPlcProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ChannelDetailsPrerollActivity instance) {
    // A null target is rejected up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, walking down the class hierarchy, before the fields
    // declared on this activity.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // These are the two fields declared on ChannelDetailsPrerollActivity itself, set separately
    // from the LoggedInActivity fields filled above.
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();  
  }

  /**
   * Single-field helpers shaped like the LoggedInActivity ones called above, for an injector that
   * needs to set just one of this class's fields.
   */
  public static void injectDatabase(ChannelDetailsPrerollActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTracking(ChannelDetailsPrerollActivity instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
