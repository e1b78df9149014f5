/*
 * Fills the injectable fields of a JwPrerollActivity from six providers held since construction.
 * injectMembers rejects a null target, then hands the providers to the parent classes' static
 * injectors, and lastly sets the activity's own database field. The static injectDatabase sets
 * only that last field. The create factory and the constructor take the providers in the same
 * fixed order.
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

public final class JwPrerollActivity_MembersInjector implements MembersInjector<JwPrerollActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<String> aerservJwRewardedPlcProvider;

  private final Provider<String> aerservJwWatchAndPlayPlcProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * The two Provider<String> arguments share a type, so swapping their positions would silently
   * swap the values each parent field receives.
   */
  public JwPrerollActivity_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<String> aerservJwRewardedPlcProvider, Provider<String> aerservJwWatchAndPlayPlcProvider, Provider<TrackingManager> trackingProvider) {  
    // A Java assert only runs when assertions are enabled; otherwise a null provider is stored and
    // surfaces later at its first use.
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

  public static MembersInjector<JwPrerollActivity> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<String> aerservJwRewardedPlcProvider, Provider<String> aerservJwWatchAndPlayPlcProvider, Provider<TrackingManager> trackingProvider) {
    return new JwPrerollActivity_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, aerservJwRewardedPlcProvider, aerservJwWatchAndPlayPlcProvider, trackingProvider);
  }

  @Override
  public void injectMembers(JwPrerollActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-class fields are set before this class's own field, and the api provider goes to both
    // the base and the logged-in injectors.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectApi(instance, apiProvider);
    LoggedInActivity_MembersInjector.injectDatabase(instance, databaseProvider);
    LoggedInActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    LoggedInActivity_MembersInjector.injectAerservJwRewardedPlc(instance, aerservJwRewardedPlcProvider);
    LoggedInActivity_MembersInjector.injectAerservJwWatchAndPlayPlc(instance, aerservJwWatchAndPlayPlcProvider);
    LoggedInActivity_MembersInjector.injectTracking(instance, trackingProvider);
    // databaseProvider is asked again here for this class's own field, so with an unscoped binding
    // this field and the parent's may hold different instances.
    instance.database = databaseProvider.get();
  }

  /**
   * Sets only this class's database field and leaves the parent fields untouched.
   */
  public static void injectDatabase(JwPrerollActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
