/*
 * Fills a HistoryActivity's injected fields from six providers, including fields declared on its
 * parent activity types. injectMembers first calls static helpers of BaseActivity_MembersInjector
 * and LoggedInActivity_MembersInjector. Those set the parent fields: api, database, subscriptions,
 * the two String values and tracking. It then sets database and tracking as declared on
 * HistoryActivity. The same providers feed both parent and child fields, and each get asks again,
 * so the two may hold different instances unless a provider returns the same one.
 */
package com.ixdavel.android.app.ui.history;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.activities.LoggedInActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  /**
   * The two String providers are told apart only by their position in the constructor and in
   * create. Swapping those arguments still compiles but swaps the values.
   */
  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  public HistoryActivity_MembersInjector(Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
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

  public static MembersInjector<HistoryActivity> create(Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<String> aerservJwRewardedPlcProvider,
      Provider<String> aerservJwWatchAndPlayPlcProvider,
      Provider<TrackingManager> trackingProvider) {
    return new HistoryActivity_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, aerservJwRewardedPlcProvider, aerservJwWatchAndPlayPlcProvider, trackingProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection runs from the most general type down: BaseActivity, then LoggedInActivity, then
    // HistoryActivity. As a result apiProvider, databaseProvider and trackingProvider each have
    // get called twice per injection.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * These static helpers set only the field declared on HistoryActivity, and they skip the null
   * check that injectMembers performs.
   */
  public static void injectDatabase(HistoryActivity instance,
      Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTracking(HistoryActivity instance,
      Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
