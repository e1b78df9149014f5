package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstRunStoreFactory implements Factory<FirstRunStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FirstRunStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstRunStore get() {
    return new FirstRunStore(preferencesProvider.get());
  }

  public static Factory<FirstRunStore> create(Provider<SharedPreferences> preferencesProvider) {
    return new FirstRunStoreFactory(preferencesProvider);
  }
}
