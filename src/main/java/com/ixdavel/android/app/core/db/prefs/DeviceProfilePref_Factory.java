/*
 * Builds DeviceProfilePref instances for dependency injection. Each get call takes a
 * SharedPreferences and a Gson from their providers and passes them to the constructor. It then
 * runs the members injector on the new object and returns it. create is a static shortcut for the
 * constructor, taking the same three arguments.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceProfilePref_Factory implements Factory<DeviceProfilePref> {
  private final MembersInjector<DeviceProfilePref> deviceProfilePrefMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public DeviceProfilePref_Factory(
      MembersInjector<DeviceProfilePref> deviceProfilePrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // These null checks run only when Java assertions are enabled. Without them, a null provider
    // is stored and only fails with NullPointerException when get dereferences it.
    assert deviceProfilePrefMembersInjector != null;
    this.deviceProfilePrefMembersInjector = deviceProfilePrefMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeviceProfilePref get() {
    // The constructor must run first so that member injection has a finished object to fill. The
    // factory keeps no instance, so every call returns a new one.
    return MembersInjectors.injectMembers(
        deviceProfilePrefMembersInjector,
        new DeviceProfilePref(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<DeviceProfilePref> create(
      MembersInjector<DeviceProfilePref> deviceProfilePrefMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new DeviceProfilePref_Factory(deviceProfilePrefMembersInjector, preferencesProvider, gsonProvider);
  }
}
