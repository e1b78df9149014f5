/*
 * Produces ShareTokenPref objects for injection. Each get call constructs one from the
 * SharedPreferences provider and passes it through the members injector. The static create method
 * gives the same result as calling the constructor.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareTokenPref_Factory implements Factory<ShareTokenPref> {
  private final MembersInjector<ShareTokenPref> shareTokenPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public ShareTokenPref_Factory(
      MembersInjector<ShareTokenPref> shareTokenPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    // The assert statements check for null only when assertions are enabled at runtime.
    assert shareTokenPrefMembersInjector != null;
    this.shareTokenPrefMembersInjector = shareTokenPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShareTokenPref get() {
    // The provider is read each time, and each call returns its own freshly injected
    // ShareTokenPref.
    return MembersInjectors.injectMembers(
        shareTokenPrefMembersInjector, new ShareTokenPref(preferencesProvider.get()));
  }

  public static Factory<ShareTokenPref> create(
      MembersInjector<ShareTokenPref> shareTokenPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new ShareTokenPref_Factory(shareTokenPrefMembersInjector, preferencesProvider);
  }
}
