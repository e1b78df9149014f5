package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPreferenceFactory implements Factory<OnboardingPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public OnboardingPreferenceFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnboardingPreference get() {
    return new OnboardingPreference(preferencesProvider.get());
  }

  public static Factory<OnboardingPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new OnboardingPreferenceFactory(preferencesProvider);
  }
}
