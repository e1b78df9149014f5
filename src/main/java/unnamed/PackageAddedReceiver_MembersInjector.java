/*
 * Dagger members injector that fills five fields of a PackageAddedReceiver from five providers,
 * paired in order: provider1 to apiService, provider2 to dataManager, provider3 to
 * clickAfterInstallHandler, provider4 to offerRepository and provider5 to installedPackages.
 */
package unnamed;

import com.ixdavel.android.app.core.timedoffers.PackageAddedReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageAddedReceiver_MembersInjector implements MembersInjector<PackageAddedReceiver> {
  private final Provider<IxdavelRepository> provider1;

  private final Provider<DataStore> provider2;

  private final Provider<ForegroundClicker> provider3;

  private final Provider<AnalyticsInitializer> provider4;

  private final Provider<RemoteConfigLoader> provider5;

  /**
   * These null checks are Java asserts, so they run only when assertions are enabled. Otherwise a
   * null provider goes unnoticed until injectMembers calls get() on it.
   */
  public PackageAddedReceiver_MembersInjector(Provider<IxdavelRepository> provider1, Provider<DataStore> provider2, Provider<ForegroundClicker> provider3, Provider<AnalyticsInitializer> provider4, Provider<RemoteConfigLoader> provider5) {
    assert provider1 != null;
    this.provider1 = provider1;
    assert provider2 != null;
    this.provider2 = provider2;
    assert provider3 != null;
    this.provider3 = provider3;
    assert provider4 != null;
    this.provider4 = provider4;
    assert provider5 != null;
    this.provider5 = provider5;
  }

  public static MembersInjector<PackageAddedReceiver> create(Provider<IxdavelRepository> provider1, Provider<DataStore> provider2, Provider<ForegroundClicker> provider3, Provider<AnalyticsInitializer> provider4, Provider<RemoteConfigLoader> provider5) {    return new PackageAddedReceiver_MembersInjector(provider1, provider2, provider3, provider4, provider5);
  }
  @Override
  public void injectMembers(PackageAddedReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = provider1.get();
    instance.dataManager = provider2.get();
    instance.clickAfterInstallHandler = provider3.get();
    instance.offerRepository = provider4.get();
    instance.installedPackages = provider5.get();
  }

}
