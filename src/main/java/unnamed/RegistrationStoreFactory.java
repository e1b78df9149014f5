package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationStoreFactory implements Factory<RegistrationStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public RegistrationStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RegistrationStore get() {
    return new RegistrationStore(preferencesProvider.get());
  }

  public static Factory<RegistrationStore> create(Provider<SharedPreferences> preferencesProvider) {
    return new RegistrationStoreFactory(preferencesProvider);
  }
}
