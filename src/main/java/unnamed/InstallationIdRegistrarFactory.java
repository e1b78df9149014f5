/*
 * Creates a new InstallationIdRegistrar on every get from the repository and data store its
 * providers yield. No instance is cached here, so single-instance behaviour must come from
 * whatever wraps this factory.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallationIdRegistrarFactory implements Factory<InstallationIdRegistrar> {
  private final Provider<IxdavelRepository> userApiProvider;

  private final Provider<DataStore> sessionStoreProvider;

  public InstallationIdRegistrarFactory(
      Provider<IxdavelRepository> userApiProvider,
      Provider<DataStore> sessionStoreProvider) {
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public InstallationIdRegistrar get() {
    // Arguments follow the @Inject constructor's order: repository, then data store.
    return new InstallationIdRegistrar(
        userApiProvider.get(), sessionStoreProvider.get());
  }

  public static Factory<InstallationIdRegistrar> create(
      Provider<IxdavelRepository> userApiProvider,
      Provider<DataStore> sessionStoreProvider) {
    return new InstallationIdRegistrarFactory(userApiProvider, sessionStoreProvider);
  }
}
