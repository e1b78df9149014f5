package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledPackagesCacheFactory implements Factory<InstalledPackagesCache> {
  private final Provider<Application> applicationProvider;

  public InstalledPackagesCacheFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InstalledPackagesCache get() {
    return new InstalledPackagesCache(applicationProvider.get());
  }

  public static Factory<InstalledPackagesCache> create(Provider<Application> applicationProvider) {
    return new InstalledPackagesCacheFactory(applicationProvider);
  }
}
