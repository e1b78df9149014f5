/*
 * Dagger factory that calls FMAModule.provideFeaturedOfferViewHolderBuilder on each get, yielding
 * a new FMAFeaturedOfferViewHolderBuilder every time; Preconditions.checkNotNull throws if the
 * module returns null.
 */
package com.elleno.fma.android;

import com.ixdavel.android.app.ui.earn.adapter.OfferViewHolderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMAModule_ProvideFeaturedOfferViewHolderBuilderFactory
    implements Factory<OfferViewHolderBuilder> {
  private final FMAModule module;

  public FMAModule_ProvideFeaturedOfferViewHolderBuilderFactory(FMAModule module) {  
    // Checked only with Java assertions on; with them off, a null module surfaces as an exception
    // in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OfferViewHolderBuilder get() {  
    return Preconditions.checkNotNull(
        module.provideFeaturedOfferViewHolderBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, returning the Factory interface type.
   */
  public static Factory<OfferViewHolderBuilder> create(FMAModule module) {  
    return new FMAModule_ProvideFeaturedOfferViewHolderBuilderFactory(module);
  }
}
