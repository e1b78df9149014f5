package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimedOffersPreferenceFactory implements Factory<TimedOffersPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TimedOffersPreferenceFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimedOffersPreference get() {
    return new TimedOffersPreference(preferencesProvider.get());
  }

  public static Factory<TimedOffersPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new TimedOffersPreferenceFactory(preferencesProvider);
  }
}
