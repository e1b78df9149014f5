/*
 * Dagger factory for the placement strategy. Each get pulls one value from each of the four
 * providers in argument order. It passes them to FMAModule.provideMainActivityPlacementStrategy,
 * which builds a new FMAMainActivityPlacementStrategy. Whether those values are shared instances
 * depends on how the providers are bound. A null result makes Preconditions.checkNotNull throw.
 */
package com.elleno.fma.android;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.MainActivityPlacementStrategy;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMAModule_ProvideMainActivityPlacementStrategyFactory
    implements Factory<MainActivityPlacementStrategy> {
  private final FMAModule module;

  /**
   * Providers are stored rather than their values, so dependencies are resolved on each get, not
   * when the factory is built.
   */
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  public FMAModule_ProvideMainActivityPlacementStrategyFactory(
      FMAModule module,
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {  
    // These asserts run only when Java assertions are enabled; with them off, a null provider
    // surfaces as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MainActivityPlacementStrategy get() {  
    return Preconditions.checkNotNull(
        module.provideMainActivityPlacementStrategy(
            apiProvider.get(),
            databaseProvider.get(),
            subscriptionsProvider.get(),
            trackingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same five arguments in the same order.
   */
  public static Factory<MainActivityPlacementStrategy> create(
      FMAModule module,
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<TrackingManager> trackingProvider) {  
    return new FMAModule_ProvideMainActivityPlacementStrategyFactory(
        module, apiProvider, databaseProvider, subscriptionsProvider, trackingProvider);
  }
}
