package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstRunPreferenceFactory implements Factory<FirstRunPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FirstRunPreferenceFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstRunPreference get() {
    return new FirstRunPreference(preferencesProvider.get());
  }

  public static Factory<FirstRunPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new FirstRunPreferenceFactory(preferencesProvider);
  }
}
