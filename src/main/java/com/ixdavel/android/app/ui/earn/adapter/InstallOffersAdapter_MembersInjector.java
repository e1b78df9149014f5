/*
 * Fills the four offer view holder builder fields of InstallOffersAdapter from Dagger providers.
 * The constructor, or create, stores one provider per named builder; injectMembers then takes a
 * value from each provider and writes it straight into the adapter's package-private fields, which
 * this class can reach because both share a package. The static inject methods each set a single
 * field from a given provider, without the null check that injectMembers makes.
 */
package com.ixdavel.android.app.ui.earn.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallOffersAdapter_MembersInjector implements MembersInjector<InstallOffersAdapter> {
  /**
   * One provider per builder, in the same order as the adapter's fields: regular, started,
   * featured, watch-and-play.
   */
  private final Provider<OfferViewHolderBuilder> offerViewHolderBuilderProvider;

  private final Provider<OfferViewHolderBuilder> startedOfferViewHolderBuilderProvider;

  private final Provider<OfferViewHolderBuilder> featuredOfferViewHolderBuilderProvider;

  private final Provider<OfferViewHolderBuilder> watchAndPlayOfferViewHolderBuilderProvider;

  public InstallOffersAdapter_MembersInjector(Provider<OfferViewHolderBuilder> offerViewHolderBuilderProvider, Provider<OfferViewHolderBuilder> startedOfferViewHolderBuilderProvider, Provider<OfferViewHolderBuilder> featuredOfferViewHolderBuilderProvider, Provider<OfferViewHolderBuilder> watchAndPlayOfferViewHolderBuilderProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws NullPointerException at its first get().
    assert offerViewHolderBuilderProvider != null;
    this.offerViewHolderBuilderProvider = offerViewHolderBuilderProvider;
    assert startedOfferViewHolderBuilderProvider != null;
    this.startedOfferViewHolderBuilderProvider = startedOfferViewHolderBuilderProvider;
    assert featuredOfferViewHolderBuilderProvider != null;
    this.featuredOfferViewHolderBuilderProvider = featuredOfferViewHolderBuilderProvider;
    assert watchAndPlayOfferViewHolderBuilderProvider != null;
    this.watchAndPlayOfferViewHolderBuilderProvider = watchAndPlayOfferViewHolderBuilderProvider;
  }

  public static MembersInjector<InstallOffersAdapter> create(Provider<OfferViewHolderBuilder> offerViewHolderBuilderProvider, Provider<OfferViewHolderBuilder> startedOfferViewHolderBuilderProvider, Provider<OfferViewHolderBuilder> featuredOfferViewHolderBuilderProvider, Provider<OfferViewHolderBuilder> watchAndPlayOfferViewHolderBuilderProvider) {  
      // Static factory taking the providers in the same order as the constructor.
      return new InstallOffersAdapter_MembersInjector(offerViewHolderBuilderProvider, startedOfferViewHolderBuilderProvider, featuredOfferViewHolderBuilderProvider, watchAndPlayOfferViewHolderBuilderProvider);
  }

  @Override
  public void injectMembers(InstallOffersAdapter instance) {  
    // A null adapter is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at this call, so running injectMembers again
    // replaces all four.
    instance.offerViewHolderBuilder = offerViewHolderBuilderProvider.get();
    instance.startedOfferViewHolderBuilder = startedOfferViewHolderBuilderProvider.get();
    instance.featuredOfferViewHolderBuilder = featuredOfferViewHolderBuilderProvider.get();
    instance.watchAndPlayOfferViewHolderBuilder = watchAndPlayOfferViewHolderBuilderProvider.get();
  }

  /**
   * Sets only the regular builder; there is no null check, so a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectOfferViewHolderBuilder(InstallOffersAdapter instance, Provider<OfferViewHolderBuilder> offerViewHolderBuilderProvider) {  
    instance.offerViewHolderBuilder = offerViewHolderBuilderProvider.get();
  }

  public static void injectStartedOfferViewHolderBuilder(InstallOffersAdapter instance, Provider<OfferViewHolderBuilder> startedOfferViewHolderBuilderProvider) {  
    instance.startedOfferViewHolderBuilder = startedOfferViewHolderBuilderProvider.get();
  }

  public static void injectFeaturedOfferViewHolderBuilder(InstallOffersAdapter instance, Provider<OfferViewHolderBuilder> featuredOfferViewHolderBuilderProvider) {  
    instance.featuredOfferViewHolderBuilder = featuredOfferViewHolderBuilderProvider.get();
  }

  public static void injectWatchAndPlayOfferViewHolderBuilder(InstallOffersAdapter instance, Provider<OfferViewHolderBuilder> watchAndPlayOfferViewHolderBuilderProvider) {  
    instance.watchAndPlayOfferViewHolderBuilder = watchAndPlayOfferViewHolderBuilderProvider.get();
  }
}
