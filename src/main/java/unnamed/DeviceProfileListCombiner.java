/*
 * A shared, stateless RxJava BiFunction that joins a List and a DeviceProfile into one support
 * Pair, with the list first, the reverse of DeviceProfileCombiner.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

public final class DeviceProfileListCombiner implements BiFunction {
  private static final DeviceProfileListCombiner INSTANCE = new DeviceProfileListCombiner();

  private DeviceProfileListCombiner() {
  }

  public static BiFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(final Object t1, final Object t2) {
    // Arguments of the wrong types fail with ClassCastException when apply runs.
    return new Pair<>((List) t1, (DeviceProfile) t2);
  }
}
