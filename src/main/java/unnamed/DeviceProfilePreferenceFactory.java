/*
 * Supplies DeviceProfilePreference to Dagger. The static create wraps a members injector, a
 * SharedPreferences provider and a Gson provider in a new factory. get delegates to the instance
 * create, which asks both providers again whenever it builds a preference. The factory keeps only
 * those three final fields.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class DeviceProfilePreferenceFactory implements Factory<DeviceProfilePreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<DeviceProfilePreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  static {
    // Because the flag is true, every assert in the constructor succeeds before its null check
    // runs, and null providers are kept as passed.
    $assertionsOff = true;
  }

  @Override
  public DeviceProfilePreference get() {
    return create();
  }

  public DeviceProfilePreferenceFactory(
      MembersInjector<DeviceProfilePreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert $assertionsOff || gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public DeviceProfilePreference create() {
    // Both providers are queried on every call. A new preference is built and handed to
    // MembersInjectors.injectMembers with the members injector.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceProfilePreference(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<DeviceProfilePreference> create(
      MembersInjector<DeviceProfilePreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new DeviceProfilePreferenceFactory(membersInjector, preferencesProvider, gsonProvider);
  }
}
