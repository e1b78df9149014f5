package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallStoreFactory implements Factory<InstallStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public InstallStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InstallStore get() {
    return new InstallStore(preferencesProvider.get());
  }

  public static Factory<InstallStore> create(Provider<SharedPreferences> preferencesProvider) {
    return new InstallStoreFactory(preferencesProvider);
  }
}
