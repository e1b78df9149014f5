package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickRouterFactory implements Factory<ClickRouter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataStore> dataStoreProvider;

  public ClickRouterFactory(Provider<Application> applicationProvider, Provider<DataStore> dataStoreProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClickRouter get() {
    return new ClickRouter(applicationProvider.get(), dataStoreProvider.get());
  }

  public static Factory<ClickRouter> create(Provider<Application> applicationProvider, Provider<DataStore> dataStoreProvider) {
    return new ClickRouterFactory(applicationProvider, dataStoreProvider);
  }
}
