/*
 * Injection factory that supplies AppModule's main-thread RxJava scheduler.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class UiSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public UiSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler();
  }

  /**
   * AndroidSchedulers.mainThread() returns the library's shared scheduler, so every call posts
   * work to the UI looper. A null result throws NullPointerException.
   */
  public Scheduler provideUiScheduler() {
    return Preconditions.checkNotNull(
        module.provideUiScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new UiSchedulerFactory(module);
  }
}
