/*
 * Dagger factory that calls FMAModule.provideDialogViewBuilder on each get, so every call yields a
 * new FMAOfferDialogViewBuilder; a null result makes Preconditions.checkNotNull throw.
 */
package com.elleno.fma.android;

import com.ixdavel.android.app.ui.earn.OfferDialogViewBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMAModule_ProvideDialogViewBuilderFactory implements Factory<OfferDialogViewBuilder> {
  private final FMAModule module;

  public FMAModule_ProvideDialogViewBuilderFactory(FMAModule module) {  
    // The assert checks only when Java assertions are enabled; otherwise a null module fails
    // later, in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OfferDialogViewBuilder get() {  
    return Preconditions.checkNotNull(
        module.provideDialogViewBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, typed as the Factory interface.
   */
  public static Factory<OfferDialogViewBuilder> create(FMAModule module) {  
    return new FMAModule_ProvideDialogViewBuilderFactory(module);
  }
}
