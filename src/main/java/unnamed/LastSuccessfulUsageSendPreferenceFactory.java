package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LastSuccessfulUsageSendPreferenceFactory
    implements Factory<LastSuccessfulUsageSendPreference> {
  private final MembersInjector<LastSuccessfulUsageSendPreference> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;

  public LastSuccessfulUsageSendPreferenceFactory(
      MembersInjector<LastSuccessfulUsageSendPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LastSuccessfulUsageSendPreference get() {
    return MembersInjectors.injectMembers(membersInjector,
        new LastSuccessfulUsageSendPreference(preferencesProvider.get()));
  }

  public static Factory<LastSuccessfulUsageSendPreference> create(
      MembersInjector<LastSuccessfulUsageSendPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new LastSuccessfulUsageSendPreferenceFactory(membersInjector, preferencesProvider);
  }
}
