/*
 * Injection factory that supplies background schedulers from AppModule, passing in the thread list
 * taken from its provider.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class BackgroundSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;
  private final Provider<List<BackgroundThread>> backgroundThreadListProvider;

  public BackgroundSchedulerFactory(AppModule module,
      Provider<List<BackgroundThread>> backgroundThreadListProvider) {
    assert module != null;
    this.module = module;
    assert backgroundThreadListProvider != null;
    this.backgroundThreadListProvider = backgroundThreadListProvider;
  }

  @Override
  public Scheduler get() {
    return provideBackgroundScheduler();
  }

  /**
   * Every call advances the module's static counter, so successive calls return schedulers on
   * successive threads. If the list provider is unscoped, each call also starts five new threads
   * before choosing one of them.
   */
  public Scheduler provideBackgroundScheduler() {
    return Preconditions.checkNotNull(
        module.provideBackgroundScheduler(backgroundThreadListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module,
      Provider<List<BackgroundThread>> backgroundThreadListProvider) {
    return new BackgroundSchedulerFactory(module, backgroundThreadListProvider);
  }
}
