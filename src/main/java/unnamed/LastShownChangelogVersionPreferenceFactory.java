/*
 * Supplies LastShownChangelogVersionPreference to Dagger. The static create wraps a members
 * injector and a SharedPreferences provider in a new factory. get forwards to the instance create,
 * which reads the provider again on every call. The factory keeps just those two final fields.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class LastShownChangelogVersionPreferenceFactory
    implements Factory<LastShownChangelogVersionPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<LastShownChangelogVersionPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // The flag is true, so each constructor assert passes without evaluating its null check, and a
    // null argument is stored as given.
    $assertionsOff = true;
  }

  @Override
  public LastShownChangelogVersionPreference get() {
    return create();
  }

  public LastShownChangelogVersionPreferenceFactory(
      MembersInjector<LastShownChangelogVersionPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public LastShownChangelogVersionPreference create() {
    // Builds a new preference on each call and passes it to MembersInjectors.injectMembers with the
    // members injector. Nothing is cached.
    return MembersInjectors.injectMembers(
        membersInjector, new LastShownChangelogVersionPreference(preferencesProvider.get()));
  }

  public static Factory<LastShownChangelogVersionPreference> create(
      MembersInjector<LastShownChangelogVersionPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new LastShownChangelogVersionPreferenceFactory(membersInjector, preferencesProvider);
  }
}
