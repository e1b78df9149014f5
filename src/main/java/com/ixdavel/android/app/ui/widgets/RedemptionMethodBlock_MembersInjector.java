/*
 * Supplies a RedemptionMethodBlock with its TrackingManager through Dagger's MembersInjector
 * contract. The injector stores a provider and, on each injectMembers call, writes the provider's
 * result into the instance's trackingManager field.
 */
package com.ixdavel.android.app.ui.widgets;

import com.ixdavel.android.app.core.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionMethodBlock_MembersInjector implements MembersInjector<RedemptionMethodBlock> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public RedemptionMethodBlock_MembersInjector(Provider<TrackingManager> trackingManagerProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider gets through and
    // fails on the first injection.
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<RedemptionMethodBlock> create(Provider<TrackingManager> trackingManagerProvider) {
    return new RedemptionMethodBlock_MembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(RedemptionMethodBlock instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingManager = trackingManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper has no null check on instance, so a null instance
   * fails with a plain NullPointerException on the field write.
   */
  public static void injectTrackingManager(RedemptionMethodBlock instance, Provider<TrackingManager> trackingManagerProvider) {
    instance.trackingManager = trackingManagerProvider.get();
  }
}
