package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleStoreFactory implements Factory<LocaleStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocaleStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocaleStore get() {
    return new LocaleStore(preferencesProvider.get());
  }

  public static Factory<LocaleStore> create(Provider<SharedPreferences> preferencesProvider) {
    return new LocaleStoreFactory(preferencesProvider);
  }
}
