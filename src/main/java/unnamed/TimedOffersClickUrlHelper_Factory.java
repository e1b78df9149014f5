/*
 * Dagger factory for TimedOffersClickUrlHelper. Each get() reads the repository, store and Gson
 * providers in the constructor's order and builds a new helper. The factory itself keeps no
 * instance between calls.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimedOffersClickUrlHelper_Factory implements Factory<TimedOffersClickUrlHelper> {
  private final Provider<IxdavelRepository> apiProvider;

  private final Provider<DataStore> storeProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Null providers are caught only when assertions are enabled.
   */
  public TimedOffersClickUrlHelper_Factory(Provider<IxdavelRepository> apiProvider, Provider<DataStore> storeProvider, Provider<Gson> gsonProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TimedOffersClickUrlHelper get() {    return new TimedOffersClickUrlHelper(apiProvider.get(), storeProvider.get(), gsonProvider.get());  }

  public static Factory<TimedOffersClickUrlHelper> create(Provider<IxdavelRepository> apiProvider, Provider<DataStore> storeProvider, Provider<Gson> gsonProvider) {    return new TimedOffersClickUrlHelper_Factory(apiProvider, storeProvider, gsonProvider);  }
}
