package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies GiftsBannersPref to the injection graph. get constructs one from the current
 * SharedPreferences and Gson provider values, then hands it to the members injector, which returns
 * the same object once its fields are filled. create offers the constructor as a static method.
 */
public final class GiftsBannersPref_Factory implements Factory<GiftsBannersPref> {
  private final MembersInjector<GiftsBannersPref> giftsBannersPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public GiftsBannersPref_Factory(
      MembersInjector<GiftsBannersPref> giftsBannersPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // These null checks are active only when the runtime enables assertions; otherwise a null
    // provider is accepted here.
    assert giftsBannersPrefMembersInjector != null;
    this.giftsBannersPrefMembersInjector = giftsBannersPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GiftsBannersPref get() {
    // No caching happens in this factory: every get yields a newly constructed, member-injected
    // instance.
    return MembersInjectors.injectMembers(
        giftsBannersPrefMembersInjector,
        new GiftsBannersPref(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<GiftsBannersPref> create(
      MembersInjector<GiftsBannersPref> giftsBannersPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new GiftsBannersPref_Factory(giftsBannersPrefMembersInjector, preferencesProvider, gsonProvider);
  }
}
