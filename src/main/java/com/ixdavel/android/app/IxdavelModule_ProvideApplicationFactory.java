package com.ixdavel.android.app;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IxdavelModule_ProvideApplicationFactory implements Factory<Application> {
  private final IxdavelModule module;

  public IxdavelModule_ProvideApplicationFactory(IxdavelModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(IxdavelModule module) {
    return new IxdavelModule_ProvideApplicationFactory(module);
  }
}
