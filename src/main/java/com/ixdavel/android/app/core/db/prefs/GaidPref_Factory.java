/*
 * Creates GaidPref instances for injection by combining a SharedPreferences and a Gson from two
 * providers. Each get call builds a new object, runs member injection on it, and returns it.
 * create is a static alias for the constructor.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GaidPref_Factory implements Factory<GaidPref> {
  private final MembersInjector<GaidPref> gaidPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public GaidPref_Factory(
      MembersInjector<GaidPref> gaidPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Each assert guards a constructor argument against null, but only when assertions are
    // switched on.
    assert gaidPrefMembersInjector != null;
    this.gaidPrefMembersInjector = gaidPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GaidPref get() {
    // Both providers are read at call time, so each GaidPref receives whatever the providers yield
    // then. Member injection follows construction because it needs a finished object.
    return MembersInjectors.injectMembers(
        gaidPrefMembersInjector, new GaidPref(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<GaidPref> create(
      MembersInjector<GaidPref> gaidPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new GaidPref_Factory(gaidPrefMembersInjector, preferencesProvider, gsonProvider);
  }
}
