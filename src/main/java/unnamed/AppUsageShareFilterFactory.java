/*
 * Dagger factory whose get call builds a new AppUsageShareFilter each time, around the
 * InstalledPackagesCache the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUsageShareFilterFactory implements Factory<AppUsageShareFilter> {
  private final Provider<InstalledPackagesCache> usageRepositoryProvider;

  public AppUsageShareFilterFactory(Provider<InstalledPackagesCache> usageRepositoryProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first get call.
    assert usageRepositoryProvider != null;
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public AppUsageShareFilter get() {
    return new AppUsageShareFilter(usageRepositoryProvider.get());
  }

  public static Factory<AppUsageShareFilter> create(Provider<InstalledPackagesCache> usageRepositoryProvider) {
    return new AppUsageShareFilterFactory(usageRepositoryProvider);
  }
}
