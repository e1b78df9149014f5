/*
 * Supplies LastSuccessfulActivationCountersFetchPreference to Dagger. The static create wraps a
 * members injector and a SharedPreferences provider in a new factory. get delegates to the
 * instance create, which calls the provider each time it builds a preference. Those two final
 * fields are the only state, so separate calls share nothing else.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class LastSuccessfulActivationCountersFetchPreferenceFactory
    implements Factory<LastSuccessfulActivationCountersFetchPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<LastSuccessfulActivationCountersFetchPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // With this flag set to true, every assert in the constructor short-circuits before its null
    // check, so null arguments are stored unchanged.
    $assertionsOff = true;
  }

  @Override
  public LastSuccessfulActivationCountersFetchPreference get() {
    return create();
  }

  public LastSuccessfulActivationCountersFetchPreferenceFactory(
      MembersInjector<LastSuccessfulActivationCountersFetchPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public LastSuccessfulActivationCountersFetchPreference create() {
    // Each call builds a fresh preference from the provider and hands it to
    // MembersInjectors.injectMembers with the members injector. This factory holds no instance.
    return MembersInjectors.injectMembers(
        membersInjector, new LastSuccessfulActivationCountersFetchPreference(preferencesProvider.get()));
  }

  public static Factory<LastSuccessfulActivationCountersFetchPreference> create(
      MembersInjector<LastSuccessfulActivationCountersFetchPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new LastSuccessfulActivationCountersFetchPreferenceFactory(membersInjector, preferencesProvider);
  }
}
