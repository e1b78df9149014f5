package unnamed;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickRouterFactory implements Factory<ClickRouter> {
  private final Provider<IxdavelRepository> apiServiceProvider;
  private final Provider<DataStore> dataStoreProvider;

  public ClickRouterFactory(Provider<IxdavelRepository> apiServiceProvider, Provider<DataStore> dataStoreProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClickRouter get() {
    return new ClickRouter(apiServiceProvider.get(), dataStoreProvider.get());
  }

  public static Factory<ClickRouter> create(Provider<IxdavelRepository> apiServiceProvider, Provider<DataStore> dataStoreProvider) {
    return new ClickRouterFactory(apiServiceProvider, dataStoreProvider);
  }
}
