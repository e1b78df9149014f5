/*
 * Produces the base URL string by getting AppSettings from its provider and passing it to the
 * module's provideBaseVideoUrl, rejecting a null result through Dagger's checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BaseUrlFactory2 implements Factory<String> {
  private final NetworkModule module;

  private final Provider<AppSettings> configProvider;

  public BaseUrlFactory2(NetworkModule module, Provider<AppSettings> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    // The settings provider is asked on every get, and no URL is cached in this class.
    return Preconditions.checkNotNull(
        module.provideBaseVideoUrl(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      NetworkModule module, Provider<AppSettings> configProvider) {
    return new BaseUrlFactory2(module, configProvider);
  }
}
