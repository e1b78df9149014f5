/*
 * Supplies the rewarded placement id string by calling AerservModule.getRewardedPlacementId on
 * each get call, with no caching.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardedPlacementIdFactory implements Factory<String> {
  /**
   * True from the static block, so the constructor assert lets a null module through.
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

  public RewardedPlacementIdFactory(AerservModule module) {
    assert assertionsDisabled || module != null;
    this.module = module;
  }

  /**
   * A null id raises NullPointerException with this message rather than being returned.
   */
  public String provideValue() {
    return Preconditions.checkNotNull(
        module.getRewardedPlacementId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AerservModule module) {
    return new RewardedPlacementIdFactory(module);
  }
}
