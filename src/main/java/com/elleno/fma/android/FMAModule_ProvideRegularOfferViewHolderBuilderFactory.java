/*
 * Dagger factory that calls FMAModule.provideRegularOfferViewHolderBuilder on each get, returning
 * a new FMARegularOfferViewHolderBuilder every time; Preconditions.checkNotNull throws if the
 * module returns null.
 */
package com.elleno.fma.android;

import com.ixdavel.android.app.ui.earn.adapter.OfferViewHolderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMAModule_ProvideRegularOfferViewHolderBuilderFactory
    implements Factory<OfferViewHolderBuilder> {
  private final FMAModule module;

  public FMAModule_ProvideRegularOfferViewHolderBuilderFactory(FMAModule module) {  
    // Enforced only with Java assertions on; otherwise a null module shows up as an exception in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OfferViewHolderBuilder get() {  
    return Preconditions.checkNotNull(
        module.provideRegularOfferViewHolderBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, returning the Factory interface type.
   */
  public static Factory<OfferViewHolderBuilder> create(FMAModule module) {  
    return new FMAModule_ProvideRegularOfferViewHolderBuilderFactory(module);
  }
}
