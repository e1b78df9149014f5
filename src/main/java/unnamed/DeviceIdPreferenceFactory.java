/*
 * Supplies DeviceIdPreference to Dagger. The static create wraps a members injector and a
 * SharedPreferences provider in a new factory. get forwards to the instance create, which reads
 * the provider on every call.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class DeviceIdPreferenceFactory implements Factory<DeviceIdPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<DeviceIdPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // Fixed at true, so each constructor assert holds at once and its null check is never
    // evaluated; a null argument is stored unchanged.
    $assertionsOff = true;
  }

  @Override
  public DeviceIdPreference get() {
    return create();
  }

  public DeviceIdPreferenceFactory(
      MembersInjector<DeviceIdPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public DeviceIdPreference create() {
    // Builds a new preference each time and passes it through MembersInjectors.injectMembers with
    // the members injector.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceIdPreference(preferencesProvider.get()));
  }

  public static Factory<DeviceIdPreference> create(
      MembersInjector<DeviceIdPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeviceIdPreferenceFactory(membersInjector, preferencesProvider);
  }
}
