/*
 * Dagger factory that builds an IxdavelApi by calling CoreModule.provideIxdavelApi with values
 * pulled from the providers it holds. Arguments are evaluated in Java's left-to-right order and
 * passed by position. The factory keeps no result of its own.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.collect.DeviceInfoCollector;
import com.ixdavel.android.core.collect.GaidCollector;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds IxdavelApi from nine provided dependencies. Every get() resolves all of them first, and
 * that also moves the background scheduler's round-robin cursor.
 */
public final class CoreModule_ProvideIxdavelApiFactory implements Factory<IxdavelApi> {
  /**
   * Module instance whose provideIxdavelApi does the actual construction.
   */
  private final CoreModule module;
  private final Provider<IxdavelService> serviceProvider;
  private final Provider<IxdavelVideoService> videoServiceProvider;
  private final Provider<MeedAccountService> accountServiceProvider;
  private final Provider<IxdavelDatabase> databaseProvider;
  /**
   * The subscribe and observe schedulers have the same type, Provider<Scheduler>, so the compiler
   * won't catch them being swapped. Keep their order matched to provideIxdavelApi's parameters.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<Subscriptions> subscriptionsProvider;
  private final Provider<DeviceInfoCollector> deviceInfoCollectorProvider;
  private final Provider<GaidCollector> gaidCollectorProvider;

  /**
   * Parameters follow the field order and the order of provideIxdavelApi. Each assert runs only
   * when Java assertions are enabled; with them off, a null provider is stored here and only fails
   * later, in get().
   */
  public CoreModule_ProvideIxdavelApiFactory(
      CoreModule module,
      Provider<IxdavelService> serviceProvider,
      Provider<IxdavelVideoService> videoServiceProvider,
      Provider<MeedAccountService> accountServiceProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<GaidCollector> gaidCollectorProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert videoServiceProvider != null;
    this.videoServiceProvider = videoServiceProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    // In CoreModule this slot is the @Named("backgroundScheduler") parameter, which is an unscoped
    // binding, so separate get() calls can receive schedulers on different pool threads.
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert deviceInfoCollectorProvider != null;
    this.deviceInfoCollectorProvider = deviceInfoCollectorProvider;
    assert gaidCollectorProvider != null;
    this.gaidCollectorProvider = gaidCollectorProvider;
  }

  @Override
  public IxdavelApi get() {
    // If any provider throws, the providers after it are never called and no IxdavelApi is built.
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIxdavelApi(
            serviceProvider.get(),
            videoServiceProvider.get(),
            accountServiceProvider.get(),
            databaseProvider.get(),
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get(),
            subscriptionsProvider.get(),
            deviceInfoCollectorProvider.get(),
            gaidCollectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same ten arguments in the same order and only forwards them
   * to the constructor, so the two parameter lists must change together.
   */
  public static Factory<IxdavelApi> create(
      CoreModule module,
      Provider<IxdavelService> serviceProvider,
      Provider<IxdavelVideoService> videoServiceProvider,
      Provider<MeedAccountService> accountServiceProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Subscriptions> subscriptionsProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<GaidCollector> gaidCollectorProvider) {
    return new CoreModule_ProvideIxdavelApiFactory(
        module,
        serviceProvider,
        videoServiceProvider,
        accountServiceProvider,
        databaseProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        subscriptionsProvider,
        deviceInfoCollectorProvider,
        gaidCollectorProvider);
  }
}
