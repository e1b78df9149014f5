/*
 * Injection factory that supplies AppModule's background thread list without caching it.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.List;
import dagger.internal.Preconditions;

public final class BackgroundThreadListFactory implements Factory<List<BackgroundThread>> {
  private final AppModule module;

  public BackgroundThreadListFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<BackgroundThread> get() {
    return provideBackgroundThreadList();
  }

  /**
   * Each call creates and starts five new threads, so a single pool exists only if a caller keeps
   * the first list.
   */
  public List<BackgroundThread> provideBackgroundThreadList() {
    return Preconditions.checkNotNull(
        module.provideBackgroundThreadList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<BackgroundThread>> create(AppModule module) {
    return new BackgroundThreadListFactory(module);
  }
}
