/*
 * Dagger factory that calls FMAModule.provideLoginFragment on each get, so each call builds a
 * fresh fragment through LoginFragment.newInstance; a null result is rejected by
 * Preconditions.checkNotNull.
 */
package com.elleno.fma.android;

import com.ixdavel.android.app.ui.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMAModule_ProvideLoginFragmentFactory implements Factory<BaseFragment> {
  private final FMAModule module;

  public FMAModule_ProvideLoginFragmentFactory(FMAModule module) {  
    // Active only when Java assertions are enabled; otherwise a null module fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseFragment get() {  
    return Preconditions.checkNotNull(
        module.provideLoginFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<BaseFragment> create(FMAModule module) {  
    return new FMAModule_ProvideLoginFragmentFactory(module);
  }
}
