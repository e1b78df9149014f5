package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferWallBlockInjector implements MembersInjector {
  private static final boolean $assertionsDisabled;

  private final Provider<DataStore> appConfigProvider;

  private final Provider<AnalyticsInitializer> navigatorProvider;

  static {
    // Always true, so the constructor's null checks never throw. A null provider fails only when
    // injectFields calls get().
    $assertionsDisabled = true;

  }

  @Override public void injectMembers(Object instance) {
    injectFields((OfferWallBlock) instance);

  }

  public OfferWallBlockInjector(Provider<DataStore> appConfigProvider, Provider<AnalyticsInitializer>  navigatorProvider) {
    if (!$assertionsDisabled && appConfigProvider == null) {
      throw new AssertionError();

    }
    this.appConfigProvider = appConfigProvider;
    if (!$assertionsDisabled && navigatorProvider == null) {
      throw new AssertionError();

    }
    this.navigatorProvider = navigatorProvider;

  }

  public static MembersInjector<OfferWallBlock> create(Provider<DataStore> appConfigProvider, Provider<AnalyticsInitializer>  navigatorProvider) {
    return new OfferWallBlockInjector(appConfigProvider, navigatorProvider);

  }

  /**
   * Takes a fresh value from each provider on every call. A null instance throws before any field
   * is set.
   */
  public void injectFields(OfferWallBlock instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");

    }
    instance.appConfig = appConfigProvider.get();
    instance.navigator = navigatorProvider.get();

  }

}
