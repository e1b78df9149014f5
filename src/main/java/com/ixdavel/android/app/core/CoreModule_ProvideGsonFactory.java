package com.ixdavel.android.app.core;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideGsonFactory implements Factory<Gson> {
  private final CoreModule module;

  public CoreModule_ProvideGsonFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(CoreModule module) {
    return new CoreModule_ProvideGsonFactory(module);
  }
}
