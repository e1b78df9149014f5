/*
 * Dagger MembersInjector for ChannelListPrerollActivity, holding one Provider for every dependency
 * of the activity and its superclasses. injectMembers runs the BaseActivity and LoggedInActivity
 * static helpers first, which fill api, database, subscriptions, the two placement strings and
 * tracking. It then assigns the database and tracking fields declared on this activity. Those two
 * come from fresh get() calls, so sharing an instance with the superclass fields depends on the
 * provider bindings.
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

public final class ChannelListPrerollActivity_MembersInjector implements MembersInjector<ChannelListPrerollActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * The asserts take effect only with assertions enabled; without them, a null provider fails at
   * its first get() call.
   */
  public ChannelListPrerollActivity_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<String> aerservJwRewardedPlcProvider, Provider<String> aerservJwWatchAndPlayPlcProvider, Provider<TrackingManager> trackingProvider) {  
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
   * Static factory; same result as calling the constructor.
   */
  public static MembersInjector<ChannelListPrerollActivity> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<String> aerservJwRewardedPlcProvider, Provider<String> aerservJwWatchAndPlayPlcProvider, Provider<TrackingManager> trackingProvider) {  
      return new ChannelListPrerollActivity_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, aerservJwRewardedPlcProvider, aerservJwWatchAndPlayPlcProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ChannelListPrerollActivity instance) {
    // Rejects a null activity with an explicit NullPointerException before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass's own fields.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // Fields declared on ChannelListPrerollActivity itself; its onCreate reads database for the
    // login check and onActivityResult reads tracking.
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();  
  }

  /**
   * Per-field static setters in the same form as the LoggedInActivity helpers used above, for
   * callers that need to set a single field.
   */
  public static void injectDatabase(ChannelListPrerollActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTracking(ChannelListPrerollActivity instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
