/*
 * Produces FirstOfferShownTrackPref objects for the injector. get reads SharedPreferences from its
 * provider, constructs the preference, and then lets the members injector fill any injectable
 * fields before returning it. The static create method only forwards to the constructor.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirstOfferShownTrackPref_Factory implements Factory<FirstOfferShownTrackPref> {
  private final MembersInjector<FirstOfferShownTrackPref> firstOfferShownTrackPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public FirstOfferShownTrackPref_Factory(
      MembersInjector<FirstOfferShownTrackPref> firstOfferShownTrackPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    // Null is rejected here only under enabled assertions; a null provider otherwise leads to
    // NullPointerException in get.
    assert firstOfferShownTrackPrefMembersInjector != null;
    this.firstOfferShownTrackPrefMembersInjector = firstOfferShownTrackPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstOfferShownTrackPref get() {
    // Fields can only be injected once the object exists, hence construction before injectMembers.
    // A new preference object is made per call.
    return MembersInjectors.injectMembers(
        firstOfferShownTrackPrefMembersInjector,
        new FirstOfferShownTrackPref(preferencesProvider.get()));
  }

  public static Factory<FirstOfferShownTrackPref> create(
      MembersInjector<FirstOfferShownTrackPref> firstOfferShownTrackPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    // Forwards both arguments unchanged to the constructor.
    return new FirstOfferShownTrackPref_Factory(
        firstOfferShownTrackPrefMembersInjector, preferencesProvider);
  }
}
