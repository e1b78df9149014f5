/*
 * Supplies DeviceTokenPreference to Dagger. The static create wraps a members injector and a
 * SharedPreferences provider in a new factory. get forwards to the instance create, which reads
 * the provider afresh on each call.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class DeviceTokenPreferenceFactory implements Factory<DeviceTokenPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<DeviceTokenPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // The flag is always true, so the constructor asserts short-circuit and never test for null; a
    // null argument is stored as given.
    $assertionsOff = true;
  }

  @Override
  public DeviceTokenPreference get() {
    return create();
  }

  public DeviceTokenPreferenceFactory(
      MembersInjector<DeviceTokenPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public DeviceTokenPreference create() {
    // Every call builds a fresh preference and passes it to MembersInjectors.injectMembers with the
    // members injector.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceTokenPreference(preferencesProvider.get()));
  }

  public static Factory<DeviceTokenPreference> create(
      MembersInjector<DeviceTokenPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeviceTokenPreferenceFactory(membersInjector, preferencesProvider);
  }
}
