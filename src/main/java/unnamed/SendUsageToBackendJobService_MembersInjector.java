/*
 * Dagger members injector for SendUsageToBackendJobService that fills four fields from four
 * providers in order: the repository to apiService, the store to dataManager, AppSettings to
 * taskScheduler and UsageStatsScheduler to taskRescheduler.
 */
package unnamed;

import com.ixdavel.android.app.core.timedoffers.SendUsageToBackendJobService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendUsageToBackendJobService_MembersInjector implements MembersInjector<SendUsageToBackendJobService> {
  private final Provider<IxdavelRepository> provider1;

  private final Provider<DataStore> provider2;

  private final Provider<AppSettings> provider3;

  private final Provider<UsageStatsScheduler> provider4;

  /**
   * The null checks are Java asserts, active only when assertions are enabled.
   */
  public SendUsageToBackendJobService_MembersInjector(Provider<IxdavelRepository> provider1, Provider<DataStore> provider2, Provider<AppSettings> provider3, Provider<UsageStatsScheduler> provider4) {
    assert provider1 != null;
    this.provider1 = provider1;
    assert provider2 != null;
    this.provider2 = provider2;
    assert provider3 != null;
    this.provider3 = provider3;
    assert provider4 != null;
    this.provider4 = provider4;
  }

  public static MembersInjector<SendUsageToBackendJobService> create(Provider<IxdavelRepository> provider1, Provider<DataStore> provider2, Provider<AppSettings> provider3, Provider<UsageStatsScheduler> provider4) {    return new SendUsageToBackendJobService_MembersInjector(provider1, provider2, provider3, provider4);
  }
  @Override
  public void injectMembers(SendUsageToBackendJobService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = provider1.get();
    instance.dataManager = provider2.get();
    instance.taskScheduler = provider3.get();
    instance.taskRescheduler = provider4.get();
  }

}
