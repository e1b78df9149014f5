package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePreferenceFactory implements Factory<UserProfilePreference> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public UserProfilePreferenceFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserProfilePreference get() {
    return new UserProfilePreference(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<UserProfilePreference> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new UserProfilePreferenceFactory(preferencesProvider, gsonProvider);
  }
}
