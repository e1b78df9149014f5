package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppConfig over the app's preferences on each get; the component scopes it.
 */
public final class AppConfigFactory implements Factory<AppConfig> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppConfigFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppConfig get() {
    return new AppConfig(preferencesProvider.get());
  }

  public static Factory<AppConfig> create(Provider<SharedPreferences> preferencesProvider) {
    return new AppConfigFactory(preferencesProvider);
  }
}
