package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds OffersBannersPref objects for dependency injection. Each get call combines the
 * SharedPreferences and Gson from their providers in the constructor. It then runs the members
 * injector on the new object and returns it. The static create method only delegates to the
 * constructor.
 */
public final class OffersBannersPref_Factory implements Factory<OffersBannersPref> {
  private final MembersInjector<OffersBannersPref> offersBannersPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public OffersBannersPref_Factory(
      MembersInjector<OffersBannersPref> offersBannersPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Passing null here trips the assert only when assertions are enabled; otherwise the failure
    // moves to get.
    assert offersBannersPrefMembersInjector != null;
    this.offersBannersPrefMembersInjector = offersBannersPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OffersBannersPref get() {
    // The object must exist before member injection can fill it. Since nothing is cached, two
    // calls give two separate instances.
    return MembersInjectors.injectMembers(
        offersBannersPrefMembersInjector,
        new OffersBannersPref(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<OffersBannersPref> create(
      MembersInjector<OffersBannersPref> offersBannersPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new OffersBannersPref_Factory(offersBannersPrefMembersInjector, preferencesProvider, gsonProvider);
  }
}
