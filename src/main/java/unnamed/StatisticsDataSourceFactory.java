package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsDataSourceFactory implements Factory<StatisticsDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public StatisticsDataSourceFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StatisticsDataSource get() {
    return new StatisticsDataSource(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<StatisticsDataSource> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new StatisticsDataSourceFactory(preferencesProvider, gsonProvider);
  }
}
