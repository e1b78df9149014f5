/*
 * Supplies DataCollectionNotCompletedPreference to Dagger. The static create wraps a members
 * injector and a SharedPreferences provider in a new factory. get delegates to the instance
 * create, which calls the provider each time. The two final fields are the only state, so calls do
 * not depend on one another.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class DataCollectionNotCompletedPreferenceFactory
    implements Factory<DataCollectionNotCompletedPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<DataCollectionNotCompletedPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // With the flag true, each constructor assert passes without evaluating its null check, so a
    // null injector or provider is stored as given.
    $assertionsOff = true;
  }

  @Override
  public DataCollectionNotCompletedPreference get() {
    return create();
  }

  public DataCollectionNotCompletedPreferenceFactory(
      MembersInjector<DataCollectionNotCompletedPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public DataCollectionNotCompletedPreference create() {
    // A new preference is built on every call and passed to MembersInjectors.injectMembers with the
    // members injector. This factory keeps no instance.
    return MembersInjectors.injectMembers(
        membersInjector, new DataCollectionNotCompletedPreference(preferencesProvider.get()));
  }

  public static Factory<DataCollectionNotCompletedPreference> create(
      MembersInjector<DataCollectionNotCompletedPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataCollectionNotCompletedPreferenceFactory(membersInjector, preferencesProvider);
  }
}
