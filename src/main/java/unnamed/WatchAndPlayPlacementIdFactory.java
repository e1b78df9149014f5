/*
 * Supplies the watch-and-play placement id string by asking
 * AerservModule.getWatchAndPlayPlacementId every time get is called; nothing is stored between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchAndPlayPlacementIdFactory implements Factory<String> {
  /**
   * Assigned true in the static block, so the constructor assert accepts a null module.
   */
  private static final boolean assertionsDisabled;

  private final AerservModule module;

  static {
    assertionsDisabled = true;
  }

  @Override
  public String get() {
    return provideValue();
  }

  public WatchAndPlayPlacementIdFactory(AerservModule module) {
    assert assertionsDisabled || module != null;
    this.module = module;
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module gives null, and
   * otherwise returns the id.
   */
  public String provideValue() {
    return Preconditions.checkNotNull(
        module.getWatchAndPlayPlacementId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AerservModule module) {
    return new WatchAndPlayPlacementIdFactory(module);
  }
}
