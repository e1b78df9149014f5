/*
 * Fills the tracking field of a NavigationDrawerFragment from a TrackingManager provider. An
 * instance built by create does this in injectMembers after rejecting a null fragment. The static
 * injectTracking helper sets the same field without that null check. Each call asks the provider
 * again, so whether one TrackingManager is shared depends on the provider.
 */
package com.ixdavel.android.app.ui.fragments;

import com.ixdavel.android.app.core.analytics.TrackingManager;

import dagger.MembersInjector;
import unnamed.NavigationDrawerFragment;

import javax.inject.Provider;

public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<TrackingManager> trackingProvider;

  public NavigationDrawerFragment_MembersInjector(Provider<TrackingManager> trackingProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<TrackingManager> trackingProvider) {
    return new NavigationDrawerFragment_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracking = trackingProvider.get();
  }

  public static void injectTracking(NavigationDrawerFragment instance,
      Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }
}
