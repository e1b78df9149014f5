/*
 * Supplies a DeviceInfoSource by passing the DeviceInfoProvider obtained from its provider to
 * AerservModule.provideAerservVideoSource. Each get call repeats both steps, and a null from the
 * module is turned into an exception.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedUserConfigFactory implements Factory<DeviceInfoSource> {
  /**
   * Set to true in the static block, so neither constructor assert ever fails on a null argument.
   */
  private static final boolean assertionsDisabled;

  private final AerservModule module;

  private final Provider<DeviceInfoProvider> userSessionProvider;

  static {
    assertionsDisabled = true;
  }

  @Override
  public DeviceInfoSource get() {
    return provideValue();
  }

  public ProvidedUserConfigFactory(
      AerservModule module, Provider<DeviceInfoProvider> userSessionProvider) {
    assert assertionsDisabled || module != null;
    this.module = module;
    assert assertionsDisabled || userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * When the module returns null, checkNotNull throws NullPointerException carrying this message;
   * otherwise the source is returned as given.
   */
  public DeviceInfoSource provideValue() {
    return Preconditions.checkNotNull(
        module.provideAerservVideoSource(userSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfoSource> create(
      AerservModule module, Provider<DeviceInfoProvider> userSessionProvider) {
    return new ProvidedUserConfigFactory(module, userSessionProvider);
  }
}
