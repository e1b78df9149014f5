/*
 * Supplies UserTokenPref instances to Dagger. Each get() call takes a fresh SharedPreferences from
 * the provider, constructs a new UserTokenPref around it, then runs the members injector on that
 * instance before returning it, so nothing is cached here. create() only wraps the two
 * dependencies in a new factory.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserTokenPref_Factory implements Factory<UserTokenPref> {
  private final MembersInjector<UserTokenPref> userTokenPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public UserTokenPref_Factory(
      MembersInjector<UserTokenPref> userTokenPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert userTokenPrefMembersInjector != null;
    this.userTokenPrefMembersInjector = userTokenPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserTokenPref get() {
    // Constructor injection happens first and field injection second, so injected members are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        userTokenPrefMembersInjector, new UserTokenPref(preferencesProvider.get()));
  }

  public static Factory<UserTokenPref> create(
      MembersInjector<UserTokenPref> userTokenPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new UserTokenPref_Factory(userTokenPrefMembersInjector, preferencesProvider);
  }
}
