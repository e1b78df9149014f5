package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new first fragment of LoginActivity on every get.
 */
public final class LoginFragmentFactory implements Factory<BaseFragment> {
  private final AppModule module;

  public LoginFragmentFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    return Preconditions.checkNotNull(module.provideLoginFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseFragment> create(AppModule module) {
    return new LoginFragmentFactory(module);
  }
}
