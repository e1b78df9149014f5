/*
 * Injection factory that supplies AppSettings by passing the AppConfig from its provider through
 * BindingModule.bindAppConfig.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BindingModuleFactory implements Factory<AppSettings> {
  private final BindingModule module;
  private final Provider<AppConfig> implProvider;

  public BindingModuleFactory(BindingModule module, Provider<AppConfig> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public AppSettings get() {
    return provideAppConfig();
  }

  /**
   * Returns the same AppConfig it obtained, so settings reads go to that object's preferences; a
   * null from the module throws NullPointerException.
   */
  public AppSettings provideAppConfig() {
    return Preconditions.checkNotNull(module.bindAppConfig(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettings> create(BindingModule module, Provider<AppConfig> implProvider) {
    return new BindingModuleFactory(module, implProvider);
  }
}
