/*
 * Fills WebActivity's api, database and tracking fields from three stored providers. The
 * base-activity injector first sets the inherited api field from the same provider. The providers
 * are kept for the injector's life and queried afresh on every injectMembers call. The static
 * helpers set one field each, without an injector instance.
 */
package com.ixdavel.android.app.ui.activities;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;

import dagger.MembersInjector;
import com.ixdavel.android.app.ui.web.WebActivity;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<TrackingManager> trackingProvider;

  /**
   * The asserts guard against null providers only when assertions are enabled. Otherwise a null
   * surfaces later, at the first get() during injection.
   */
  public WebActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<TrackingManager> trackingProvider) {  assert apiProvider != null;
    this.apiProvider = apiProvider;  assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<TrackingManager> trackingProvider) {
    return new WebActivity_MembersInjector(apiProvider, databaseProvider, trackingProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The api provider is queried twice here: once for the base class and once for WebActivity's
    // own api field. Whether the two fields share one object depends on the provider.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();
  }

  /**
   * Sets only WebActivity's api field and leaves the base class's field untouched.
   */
  public static void injectApi(WebActivity instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(WebActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTracking(WebActivity instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
