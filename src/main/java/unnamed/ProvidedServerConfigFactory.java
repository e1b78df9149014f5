/*
 * Supplies a GaidSource by handing a GaidProvider from its provider to
 * AerservModule.provideAerservBannerSource, and rejects a null result. Nothing is cached, so every
 * get call asks the provider and the module again.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedServerConfigFactory implements Factory<GaidSource> {
  /**
   * True from the static block, so the constructor asserts never reject a null module or provider.
   */
  private static final boolean assertionsDisabled;

  private final AerservModule module;

  private final Provider<GaidProvider> deviceInfoProvider;

  static {
    assertionsDisabled = true;
  }

  @Override
  public GaidSource get() {
    return provideValue();
  }

  public ProvidedServerConfigFactory(
      AerservModule module, Provider<GaidProvider> deviceInfoProvider) {
    assert assertionsDisabled || module != null;
    this.module = module;
    assert assertionsDisabled || deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the module
   * returns null, and otherwise returns the value unchanged.
   */
  public GaidSource provideValue() {
    return Preconditions.checkNotNull(
        module.provideAerservBannerSource(deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GaidSource> create(
      AerservModule module, Provider<GaidProvider> deviceInfoProvider) {
    return new ProvidedServerConfigFactory(module, deviceInfoProvider);
  }
}
