/*
 * Fills the four injected fields of a WebOffersTabFragment: api, database, subscriptions and
 * tracking. Each is resolved once from its provider when injectMembers runs. Unlike the dialog
 * injector, it offers no static per-field helpers and stores no provider on the instance, so every
 * field holds a ready object after injection.
 */
package com.ixdavel.android.app.ui.earn;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebOffersTabFragment_MembersInjector implements MembersInjector<WebOffersTabFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  public WebOffersTabFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is kept
    // and fails on its first get().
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
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WebOffersTabFragment> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {
    return new WebOffersTabFragment_MembersInjector(
        apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(WebOffersTabFragment instance) {
    // An explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are read once here; injecting the same fragment again calls each provider again and
    // overwrites the fields.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
  }
}
