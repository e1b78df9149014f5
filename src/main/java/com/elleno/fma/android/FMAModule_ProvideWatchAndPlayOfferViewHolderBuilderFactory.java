/*
 * Dagger factory that calls FMAModule.provideWatchAndPlayOfferViewHolderBuilder on each get,
 * returning a new WatchAndPlayOfferViewHolderBuilder every time; Preconditions.checkNotNull throws
 * if the module returns null.
 */
package com.elleno.fma.android;

import com.ixdavel.android.app.ui.earn.adapter.OfferViewHolderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMAModule_ProvideWatchAndPlayOfferViewHolderBuilderFactory
    implements Factory<OfferViewHolderBuilder> {
  private final FMAModule module;

  public FMAModule_ProvideWatchAndPlayOfferViewHolderBuilderFactory(FMAModule module) {  
    // Enforced only with Java assertions on; otherwise a null module shows up as an exception when
    // get runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public OfferViewHolderBuilder get() {  
    return Preconditions.checkNotNull(
        module.provideWatchAndPlayOfferViewHolderBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, returning the Factory interface type.
   */
  public static Factory<OfferViewHolderBuilder> create(FMAModule module) {  
    return new FMAModule_ProvideWatchAndPlayOfferViewHolderBuilderFactory(module);
  }
}
