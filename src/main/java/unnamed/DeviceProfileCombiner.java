/*
 * A shared, stateless RxJava BiFunction that joins a DeviceProfile and a List into one support
 * Pair, with the profile first.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

public final class DeviceProfileCombiner implements BiFunction {
  private static final DeviceProfileCombiner INSTANCE = new DeviceProfileCombiner();

  private DeviceProfileCombiner() {
  }

  public static BiFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(final Object t1, final Object t2) {
    // The casts are unchecked, so arguments of other types fail with ClassCastException when apply
    // runs.
    return new Pair<>((DeviceProfile) t1, (List) t2);
  }
}
