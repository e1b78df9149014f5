package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushEnabledPreferenceFactory implements Factory<PushEnabledPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PushEnabledPreferenceFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushEnabledPreference get() {
    return new PushEnabledPreference(preferencesProvider.get());
  }

  public static Factory<PushEnabledPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new PushEnabledPreferenceFactory(preferencesProvider);
  }
}
