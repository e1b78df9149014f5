package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPreferenceFactory implements Factory<NotificationsPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public NotificationsPreferenceFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationsPreference get() {
    return new NotificationsPreference(preferencesProvider.get());
  }

  public static Factory<NotificationsPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new NotificationsPreferenceFactory(preferencesProvider);
  }
}
