/*
 * Implements Dagger's MembersInjector for TimedOfferAdapter, setting its one injected DataStore
 * field from the provider given at construction. A null adapter is rejected with a
 * NullPointerException before the provider is read.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimedOfferAdapter_MembersInjector implements MembersInjector<TimedOfferAdapter> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DataStore> dataStoreProvider;

  public TimedOfferAdapter_MembersInjector(@SuppressWarnings("NullableProblems") Provider<DataStore> dataStoreProvider) {  
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<TimedOfferAdapter> create(Provider<DataStore> dataStoreProvider) {
      return new TimedOfferAdapter_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(TimedOfferAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataStoreProvider.get();
  }
}
