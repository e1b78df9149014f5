/*
 * Dagger members injector that fills three fields of an existing GcmTasksReschedule from its
 * providers. Every injectMembers call pulls a fresh value from each provider, so the instance
 * holds whatever they return at that moment; the constructor's null checks run only when
 * assertions are enabled.
 */
package unnamed;

import com.ixdavel.android.app.core.schedule.GcmTasksReschedule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmTasksRescheduleMembersInjector implements MembersInjector<GcmTasksReschedule> {
  private final Provider<DataStore> dataStoreProvider;
  private final Provider<AppSettings> appSettingsProvider;
  private final Provider<UsageStatsScheduler> usageStatsSchedulerProvider;

  public GcmTasksRescheduleMembersInjector(
      Provider<DataStore> dataStoreProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider) {
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert usageStatsSchedulerProvider != null;
    this.usageStatsSchedulerProvider = usageStatsSchedulerProvider;
  }

  public static MembersInjector<GcmTasksReschedule> create(
      Provider<DataStore> dataStoreProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider) {
    return new GcmTasksRescheduleMembersInjector(dataStoreProvider, appSettingsProvider, usageStatsSchedulerProvider);
  }

  @Override
  public void injectMembers(GcmTasksReschedule instance) {
    if (instance == null) {
      // A null target fails at once, before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field names differ from the provided types: dataManager takes the DataStore, taskScheduler
    // the AppSettings and taskRescheduler the UsageStatsScheduler.
    instance.dataManager = dataStoreProvider.get();
    instance.taskScheduler = appSettingsProvider.get();
    instance.taskRescheduler = usageStatsSchedulerProvider.get();
  }
}
