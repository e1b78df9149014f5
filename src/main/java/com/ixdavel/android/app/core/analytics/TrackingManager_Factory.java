/*
 * Creates a TrackingManager on each get call, taking a FirstOfferShownTrackPref from the supplied
 * provider.
 */
package com.ixdavel.android.app.core.analytics;

import com.ixdavel.android.app.core.db.prefs.FirstOfferShownTrackPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingManager_Factory implements Factory<TrackingManager> {
  private final Provider<FirstOfferShownTrackPref> firstOfferShownTrackPrefProvider;

  public TrackingManager_Factory(
      Provider<FirstOfferShownTrackPref> firstOfferShownTrackPrefProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later in get.
    assert firstOfferShownTrackPrefProvider != null;
    this.firstOfferShownTrackPrefProvider = firstOfferShownTrackPrefProvider;
  }

  @Override
  public TrackingManager get() {
    // Asks the provider for a fresh preference value each call and builds a new manager around it.
    return new TrackingManager(firstOfferShownTrackPrefProvider.get());
  }

  public static Factory<TrackingManager> create(
      Provider<FirstOfferShownTrackPref> firstOfferShownTrackPrefProvider) {
    return new TrackingManager_Factory(firstOfferShownTrackPrefProvider);
  }
}
