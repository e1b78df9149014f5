/*
 * Dagger members injector for IxdavelApp. The constructor, or create, stores one provider per
 * field, and injectMembers then pulls a value from each provider and writes it into the app. The
 * static inject methods do the same for a single field, for callers that hold only one provider.
 */
package com.ixdavel.android.app;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.internal.CrashlyticsTree;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets IxdavelApp's five injected fields from their providers. The fields must stay non-private so
 * this class in the same package can assign them.
 */
public final class IxdavelApp_MembersInjector implements MembersInjector<IxdavelApp> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<CrashlyticsTree> crashlyticsTreeProvider;

  private final Provider<TrackingManager> trackingProvider;

  public IxdavelApp_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<CrashlyticsTree> crashlyticsTreeProvider,
      Provider<TrackingManager> trackingProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException on get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert crashlyticsTreeProvider != null;
    this.crashlyticsTreeProvider = crashlyticsTreeProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<IxdavelApp> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<CrashlyticsTree> crashlyticsTreeProvider,
      Provider<TrackingManager> trackingProvider) {
    return new IxdavelApp_MembersInjector(
        apiProvider,
        databaseProvider,
        subscriptionsProvider,
        crashlyticsTreeProvider,
        trackingProvider);
  }

  @Override
  public void injectMembers(IxdavelApp instance) {
    // Only the whole-object method checks for null; the static inject methods below throw a
    // NullPointerException on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether repeated injections get the same instance
    // depends on how that provider is scoped.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    // The Subscriptions value goes into the field graphSubscriptions, not a field named
    // subscriptions, which matters when renaming either.
    instance.graphSubscriptions = subscriptionsProvider.get();
    instance.crashlyticsTree = crashlyticsTreeProvider.get();
    instance.tracking = trackingProvider.get();
  }

  public static void injectApi(IxdavelApp instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      IxdavelApp instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(
      IxdavelApp instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.graphSubscriptions = subscriptionsProvider.get();
  }

  public static void injectCrashlyticsTree(
      IxdavelApp instance, Provider<CrashlyticsTree> crashlyticsTreeProvider) {
    instance.crashlyticsTree = crashlyticsTreeProvider.get();
  }

  public static void injectTracking(
      IxdavelApp instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
