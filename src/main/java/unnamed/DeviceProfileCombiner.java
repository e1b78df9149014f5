package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;

public final class DeviceProfileCombiner implements ThrowingBiFunction {
  private static final DeviceProfileCombiner INSTANCE = new DeviceProfileCombiner();

  private DeviceProfileCombiner() {
  }

  public static ThrowingBiFunction getInstance() {
    return INSTANCE;
  }

  /**
   * Order is fixed: profile first, list second. Swapped types throw ClassCastException;
   * DeviceProfileListCombiner takes the reverse order.
   */
  @Override
  public Object apply(final Object t1, final Object t2) {
    return new Pair<>((DeviceProfile) t1, (List) t2);
  }
}
