package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates ShareStatisticsPref objects for the injection graph. get takes a SharedPreferences and a
 * Gson from their providers and constructs the preference. It then lets the members injector fill
 * any injectable fields on that instance before returning it. create is a static wrapper around
 * the constructor.
 */
public final class ShareStatisticsPref_Factory implements Factory<ShareStatisticsPref> {
  private final MembersInjector<ShareStatisticsPref> shareStatisticsPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ShareStatisticsPref_Factory(
      MembersInjector<ShareStatisticsPref> shareStatisticsPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Nulls are caught here only if assertions are enabled; in normal runs a null provider fails
    // with NullPointerException when get calls it.
    assert shareStatisticsPrefMembersInjector != null;
    this.shareStatisticsPrefMembersInjector = shareStatisticsPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareStatisticsPref get() {
    // Construction has to come before injectMembers, which works on an existing object. The
    // factory holds no instance, so repeated calls produce separate objects.
    return MembersInjectors.injectMembers(
        shareStatisticsPrefMembersInjector,
        new ShareStatisticsPref(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<ShareStatisticsPref> create(
      MembersInjector<ShareStatisticsPref> shareStatisticsPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new ShareStatisticsPref_Factory(shareStatisticsPrefMembersInjector, preferencesProvider, gsonProvider);
  }
}
