package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNamePreferenceFactory implements Factory<UserNamePreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public UserNamePreferenceFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserNamePreference get() {
    return new UserNamePreference(preferencesProvider.get());
  }

  public static Factory<UserNamePreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new UserNamePreferenceFactory(preferencesProvider);
  }
}
