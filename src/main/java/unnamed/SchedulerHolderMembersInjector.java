/*
 * Dagger members injector that sets RxSchedulers.SchedulerHolder.scheduler, storing whatever
 * scheduler the provider returns at each injectMembers call; the provider null check runs only
 * with assertions enabled.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class SchedulerHolderMembersInjector implements MembersInjector<RxSchedulers.SchedulerHolder> {
  private final Provider<Scheduler> schedulerProvider;

  public SchedulerHolderMembersInjector(Provider<Scheduler> schedulerProvider) {
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RxSchedulers.SchedulerHolder> create(Provider<Scheduler> schedulerProvider) {
      return new SchedulerHolderMembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(RxSchedulers.SchedulerHolder instance) {
    if (instance == null) {
      // A null target is rejected before the field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.scheduler = schedulerProvider.get();
  }
}
