/*
 * Fills the fragment's six injected fields from six Providers, one provider per field. create and
 * the constructor take the providers in the same order and store them. Each injectMembers call
 * reads every provider once and writes graphApi, graphDatabase, backgroundScheduler,
 * subscriptions, graphTracking and baseUrl; it does not touch api, database or tracking. The
 * static inject methods each set one field from one provider.
 */
package com.ixdavel.android.app.ui.login.meed;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class MeedLoginOptionsFragment_MembersInjector
    implements MembersInjector<MeedLoginOptionsFragment> {
  /**
   * The names here differ from the targets: apiProvider fills graphApi, databaseProvider fills
   * graphDatabase, and trackingProvider fills graphTracking.
   */
  private final Provider<IxdavelApi> apiProvider;
  private final Provider<IxdavelDatabase> databaseProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Subscriptions> subscriptionsProvider;
  private final Provider<TrackingManager> trackingProvider;
  private final Provider<String> baseUrlProvider;

  public MeedLoginOptionsFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider,
      Provider<String> baseUrlProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert backgroundSchedulerProvider != null;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Does the same as the constructor and takes the arguments in the same order.
   */
  public static MembersInjector<MeedLoginOptionsFragment> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider,
      Provider<String> baseUrlProvider) {
    return new MeedLoginOptionsFragment_MembersInjector(
        apiProvider,
        databaseProvider,
        backgroundSchedulerProvider,
        subscriptionsProvider,
        trackingProvider,
        baseUrlProvider);
  }

  @Override
  public void injectMembers(MeedLoginOptionsFragment instance) {
    // A null instance is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Most of these fields are package-private, and they are reachable from here only because this
    // class is in the fragment's package.
    instance.graphApi = apiProvider.get();
    instance.graphDatabase = databaseProvider.get();
    instance.backgroundScheduler = backgroundSchedulerProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.graphTracking = trackingProvider.get();
    instance.baseUrl = baseUrlProvider.get();
  }

  /**
   * Like the other static inject methods, this one has no null check, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectApi(
      MeedLoginOptionsFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.graphApi = apiProvider.get();
  }

  public static void injectDatabase(
      MeedLoginOptionsFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.graphDatabase = databaseProvider.get();
  }

  public static void injectBackgroundScheduler(
      MeedLoginOptionsFragment instance, Provider<Scheduler> backgroundSchedulerProvider) {
    instance.backgroundScheduler = backgroundSchedulerProvider.get();
  }

  public static void injectSubscriptions(
      MeedLoginOptionsFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectTracking(
      MeedLoginOptionsFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.graphTracking = trackingProvider.get();
  }

  public static void injectBaseUrl(
      MeedLoginOptionsFragment instance, Provider<String> baseUrlProvider) {
    instance.baseUrl = baseUrlProvider.get();
  }
}
