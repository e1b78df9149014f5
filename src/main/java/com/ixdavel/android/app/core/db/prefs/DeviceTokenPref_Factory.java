/*
 * Supplies DeviceTokenPref objects to the injection graph. Each one is constructed from the
 * SharedPreferences provider and then passed through the members injector before it is handed
 * back. create wraps the constructor for static use.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceTokenPref_Factory implements Factory<DeviceTokenPref> {
  private final MembersInjector<DeviceTokenPref> deviceTokenPrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeviceTokenPref_Factory(
      MembersInjector<DeviceTokenPref> deviceTokenPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    // The asserts reject null arguments only when assertions are enabled; otherwise nulls surface
    // later inside get.
    assert deviceTokenPrefMembersInjector != null;
    this.deviceTokenPrefMembersInjector = deviceTokenPrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceTokenPref get() {
    // The provider is queried on every call, and each call returns a fresh, member-injected
    // instance.
    return MembersInjectors.injectMembers(
        deviceTokenPrefMembersInjector, new DeviceTokenPref(preferencesProvider.get()));
  }

  public static Factory<DeviceTokenPref> create(
      MembersInjector<DeviceTokenPref> deviceTokenPrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeviceTokenPref_Factory(deviceTokenPrefMembersInjector, preferencesProvider);
  }
}
