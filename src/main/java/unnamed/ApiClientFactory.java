/*
 * Builds the app's IxdavelRepository for injection. It keeps one Provider per parameter of
 * AppModule.provideApiClient, and each get() pulls a value from every provider, passes them to the
 * module in a fixed order and rejects a null result. Nothing is cached here, so a single
 * repository instance exists only if something around this factory keeps the first result. The
 * static create method is a shortcut for the constructor and adds no checks of its own.
 */
package unnamed;

import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;
import com.ixdavel.android.core.network.UrlService;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class ApiClientFactory implements Factory<IxdavelRepository> {
  /**
   * Module whose provideApiClient does the construction; this factory only gathers and orders the
   * arguments.
   */
  private final AppModule module;
  private final Provider<IxdavelService> ixdavelServiceProvider;
  private final Provider<IxdavelVideoService> ixdavelVideoServiceProvider;
  private final Provider<MeedAccountService> accountServiceProvider;
  private final Provider<UrlService> urlServiceProvider;
  private final Provider<DataStore> dataStoreProvider;
  private final Provider<AppSettings> appSettingsProvider;
  /**
   * Both scheduler providers share the Scheduler type, so swapping them would still compile; only
   * the argument order in provideApiClient keeps the background and UI schedulers apart.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> uiSchedulerProvider;
  private final Provider<DeviceInfoSource> deviceInfoSourceProvider;
  private final Provider<GaidSource> gaidSourceProvider;
  private final Provider<AppInstallsProvider> appInstallsProviderProvider;
  private final Provider<AppUninstallsProvider> appUninstallsProviderProvider;
  private final Provider<PackageChangeIntents> packageChangeIntentsProvider;
  private final Provider<OffersService> offersServiceProvider;

  /**
   * The asserts check the arguments only when the JVM runs with assertions enabled; otherwise a
   * null provider is stored and fails with NullPointerException at the first get().
   */
  public ApiClientFactory(AppModule module, Provider<IxdavelService> ixdavelServiceProvider,
      Provider<IxdavelVideoService> ixdavelVideoServiceProvider,
      Provider<MeedAccountService> accountServiceProvider,
      Provider<UrlService> urlServiceProvider, Provider<DataStore> dataStoreProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider,
      Provider<GaidSource> gaidSourceProvider,
      Provider<AppInstallsProvider> appInstallsProviderProvider,
      Provider<AppUninstallsProvider> appUninstallsProviderProvider,
      Provider<PackageChangeIntents> packageChangeIntentsProvider,
      Provider<OffersService> offersServiceProvider) {
    assert module != null;
    this.module = module;
    assert ixdavelServiceProvider != null;
    this.ixdavelServiceProvider = ixdavelServiceProvider;
    assert ixdavelVideoServiceProvider != null;
    this.ixdavelVideoServiceProvider = ixdavelVideoServiceProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert urlServiceProvider != null;
    this.urlServiceProvider = urlServiceProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert backgroundSchedulerProvider != null;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    assert uiSchedulerProvider != null;
    this.uiSchedulerProvider = uiSchedulerProvider;
    assert deviceInfoSourceProvider != null;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    assert gaidSourceProvider != null;
    this.gaidSourceProvider = gaidSourceProvider;
    assert appInstallsProviderProvider != null;
    this.appInstallsProviderProvider = appInstallsProviderProvider;
    assert appUninstallsProviderProvider != null;
    this.appUninstallsProviderProvider = appUninstallsProviderProvider;
    assert packageChangeIntentsProvider != null;
    this.packageChangeIntentsProvider = packageChangeIntentsProvider;
    assert offersServiceProvider != null;
    this.offersServiceProvider = offersServiceProvider;
  }

  /**
   * Provider entry point; behaves exactly like calling provideApiClient directly, with no caching
   * between calls.
   */
  @Override
  public IxdavelRepository get() {
    return provideApiClient();
  }

  public IxdavelRepository provideApiClient() {
    // Each call runs all fourteen provider get() calls in argument order, so unscoped dependencies
    // are rebuilt for every repository. If the background provider is unscoped, AppModule's
    // rotating counter gives each new repository the next background thread. The argument list
    // must match AppModule.provideApiClient position by position. A null repository throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideApiClient(
        ixdavelServiceProvider.get(), ixdavelVideoServiceProvider.get(),
            accountServiceProvider.get(), urlServiceProvider.get(),
            dataStoreProvider.get(), appSettingsProvider.get(),
            backgroundSchedulerProvider.get(), uiSchedulerProvider.get(),
            deviceInfoSourceProvider.get(), gaidSourceProvider.get(),
            appInstallsProviderProvider.get(), appUninstallsProviderProvider.get(),
            packageChangeIntentsProvider.get(), offersServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; separate factories share the providers they are given but
   * not any built repository.
   */
  public static Factory<IxdavelRepository> create(AppModule module,
      Provider<IxdavelService> ixdavelServiceProvider,
      Provider<IxdavelVideoService> ixdavelVideoServiceProvider,
      Provider<MeedAccountService> accountServiceProvider,
      Provider<UrlService> urlServiceProvider, Provider<DataStore> dataStoreProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider,
      Provider<GaidSource> gaidSourceProvider,
      Provider<AppInstallsProvider> appInstallsProviderProvider,
      Provider<AppUninstallsProvider> appUninstallsProviderProvider,
      Provider<PackageChangeIntents> packageChangeIntentsProvider,
      Provider<OffersService> offersServiceProvider) {
    return new ApiClientFactory(module, ixdavelServiceProvider, ixdavelVideoServiceProvider,
        accountServiceProvider, urlServiceProvider, dataStoreProvider, appSettingsProvider,
        backgroundSchedulerProvider, uiSchedulerProvider, deviceInfoSourceProvider,
        gaidSourceProvider, appInstallsProviderProvider, appUninstallsProviderProvider,
        packageChangeIntentsProvider, offersServiceProvider);
  }
}
