/*
 * Sets the dataStore and analytics fields of an OfferWallBlock from two providers, calling get()
 * on each for every injectFields or injectMembers call; create builds the injector from both
 * providers.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferWallBlockInjector implements MembersInjector {
  private static final boolean $assertionsDisabled;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<AnalyticsInitializer> analyticsProvider;

  static {
    // Set to true, so the constructor's null checks on both providers are skipped and never throw
    // AssertionError.
    $assertionsDisabled = true;

  }

  @Override public void injectMembers(Object instance) {
    // Casts the untyped target, so any object other than an OfferWallBlock throws
    // ClassCastException.
    injectFields((OfferWallBlock) instance);

  }

  public OfferWallBlockInjector(Provider<DataStore> dataStoreProvider, Provider<AnalyticsInitializer>  analyticsProvider) {
    if (!$assertionsDisabled && dataStoreProvider == null) {
      throw new AssertionError();

    }
    this.dataStoreProvider = dataStoreProvider;
    if (!$assertionsDisabled && analyticsProvider == null) {
      throw new AssertionError();

    }
    this.analyticsProvider = analyticsProvider;

  }

  public static MembersInjector<OfferWallBlock> create(Provider<DataStore> dataStoreProvider, Provider<AnalyticsInitializer>  analyticsProvider) {
    return new OfferWallBlockInjector(dataStoreProvider, analyticsProvider);

  }

  public void injectFields(OfferWallBlock instance) {
    if (instance == null) {
      // A null target fails before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");

    }
    instance.dataStore = dataStoreProvider.get();
    instance.analytics = analyticsProvider.get();

  }

}
