/*
 * Supplies HintStepsDismissedPreference to Dagger. The static create wraps a members injector and
 * a SharedPreferences provider in a new factory. get forwards to the instance create, which calls
 * the provider on each use. The two final fields are the only state kept.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class HintStepsDismissedPreferenceFactory implements Factory<HintStepsDismissedPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<HintStepsDismissedPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // Fixed at true, so the constructor asserts short-circuit and a null injector or provider is
    // kept unchanged.
    $assertionsOff = true;
  }

  @Override
  public HintStepsDismissedPreference get() {
    return create();
  }

  public HintStepsDismissedPreferenceFactory(
      MembersInjector<HintStepsDismissedPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public HintStepsDismissedPreference create() {
    // Every call builds a fresh preference and passes it through MembersInjectors.injectMembers
    // with the members injector.
    return MembersInjectors.injectMembers(
        membersInjector, new HintStepsDismissedPreference(preferencesProvider.get()));
  }

  public static Factory<HintStepsDismissedPreference> create(
      MembersInjector<HintStepsDismissedPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new HintStepsDismissedPreferenceFactory(membersInjector, preferencesProvider);
  }
}
