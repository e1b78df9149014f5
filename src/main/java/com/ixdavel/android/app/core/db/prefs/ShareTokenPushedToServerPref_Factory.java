/*
 * Supplies ShareTokenPushedToServerPref to the injector. get builds the preference from the
 * SharedPreferences provider, runs member injection on it, and returns that same object. create
 * only forwards its two arguments to the constructor.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareTokenPushedToServerPref_Factory implements Factory<ShareTokenPushedToServerPref> {
  private final MembersInjector<ShareTokenPushedToServerPref> shareTokenPushedToServerPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public ShareTokenPushedToServerPref_Factory(
      MembersInjector<ShareTokenPushedToServerPref> shareTokenPushedToServerPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    // Both null checks are skipped unless assertions are enabled, in which case a null argument
    // raises AssertionError here.
    assert shareTokenPushedToServerPrefMembersInjector != null;
    this.shareTokenPushedToServerPrefMembersInjector = shareTokenPushedToServerPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShareTokenPushedToServerPref get() {
    // Members are injected after construction because injection needs an existing object. No
    // instance is reused between calls.
    return MembersInjectors.injectMembers(
        shareTokenPushedToServerPrefMembersInjector,
        new ShareTokenPushedToServerPref(preferencesProvider.get()));
  }

  public static Factory<ShareTokenPushedToServerPref> create(
      MembersInjector<ShareTokenPushedToServerPref> shareTokenPushedToServerPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new ShareTokenPushedToServerPref_Factory(shareTokenPushedToServerPrefMembersInjector, preferencesProvider);
  }
}
