package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory, constructor injection only. Each get() builds a scheduler that creates a job
 * dispatcher and registers as a profile observer, so the component must cache it.
 */
public final class CheckOfferStatusSchedulerFactory
    implements Factory<CheckOfferStatusScheduler> {
  private final Provider<IxdavelRepository> checkOfferServiceProvider;
  private final Provider<DataStore> appManagerProvider;
  private final Provider<ClickRouter> checkOfferDataStoreProvider;

  public CheckOfferStatusSchedulerFactory(
      Provider<IxdavelRepository> checkOfferServiceProvider,
      Provider<DataStore> appManagerProvider,
      Provider<ClickRouter> checkOfferDataStoreProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider fails later,
    // inside get().
    assert checkOfferServiceProvider != null;
    this.checkOfferServiceProvider = checkOfferServiceProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert checkOfferDataStoreProvider != null;
    this.checkOfferDataStoreProvider = checkOfferDataStoreProvider;
  }

  @Override
  public CheckOfferStatusScheduler get() {
    // All three providers are resolved on every call.
    return new CheckOfferStatusScheduler(
        checkOfferServiceProvider.get(),
        appManagerProvider.get(),
        checkOfferDataStoreProvider.get());
  }

  public static Factory<CheckOfferStatusScheduler> create(
      Provider<IxdavelRepository> checkOfferServiceProvider,
      Provider<DataStore> appManagerProvider,
      Provider<ClickRouter> checkOfferDataStoreProvider) {
    return new CheckOfferStatusSchedulerFactory(
        checkOfferServiceProvider, appManagerProvider, checkOfferDataStoreProvider);
  }
}
