/*
 * Supplies PrerollAwardPref instances to the injector. Each get reads SharedPreferences from its
 * provider, constructs the preference, and runs member injection on it before returning. create
 * forwards to the constructor.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrerollAwardPref_Factory implements Factory<PrerollAwardPref> {
  private final MembersInjector<PrerollAwardPref> prerollAwardPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public PrerollAwardPref_Factory(
      MembersInjector<PrerollAwardPref> prerollAwardPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    // The asserts enforce non-null arguments only when assertions are turned on.
    assert prerollAwardPrefMembersInjector != null;
    this.prerollAwardPrefMembersInjector = prerollAwardPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrerollAwardPref get() {
    // Every call constructs a new PrerollAwardPref from the provider's current value, then injects
    // its members.
    return MembersInjectors.injectMembers(
        prerollAwardPrefMembersInjector, new PrerollAwardPref(preferencesProvider.get()));
  }

  public static Factory<PrerollAwardPref> create(
      MembersInjector<PrerollAwardPref> prerollAwardPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrerollAwardPref_Factory(prerollAwardPrefMembersInjector, preferencesProvider);
  }
}
