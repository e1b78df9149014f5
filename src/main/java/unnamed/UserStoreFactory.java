package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStoreFactory implements Factory<UserStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public UserStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserStore get() {
    return new UserStore(preferencesProvider.get());
  }

  public static Factory<UserStore> create(Provider<SharedPreferences> preferencesProvider) {
    return new UserStoreFactory(preferencesProvider);
  }
}
