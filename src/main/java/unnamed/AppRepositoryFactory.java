/*
 * Injection factory that exposes the module's provideAppRepository as a Provider of DataStore,
 * pulling a DataSyncManager from its provider on each get().
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppRepositoryFactory implements Factory<DataStore> {
  private final AppModule module;
  private final Provider<DataSyncManager> dataSyncManagerProvider;

  public AppRepositoryFactory(AppModule module,
      Provider<DataSyncManager> dataSyncManagerProvider) {
    assert module != null;
    this.module = module;
    assert dataSyncManagerProvider != null;
    this.dataSyncManagerProvider = dataSyncManagerProvider;
  }

  @Override
  public DataStore get() {
    return provideAppRepository();
  }

  /**
   * Each call fetches the sync manager again and returns it as the DataStore; a null from the
   * module throws NullPointerException.
   */
  public DataStore provideAppRepository() {
    return Preconditions.checkNotNull(
        module.provideAppRepository(dataSyncManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(AppModule module,
      Provider<DataSyncManager> dataSyncManagerProvider) {
    return new AppRepositoryFactory(module, dataSyncManagerProvider);
  }
}
