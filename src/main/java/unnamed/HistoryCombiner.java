/*
 * Stateless zip function that pairs a history list with a device profile. HistoryFragment passes
 * it to combineLatest.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class HistoryCombiner implements BiFunction {
  /**
   * A single shared instance is enough because apply keeps no state.
   */
  private static final HistoryCombiner INSTANCE = new HistoryCombiner();

  private HistoryCombiner() {
  }

  public static BiFunction get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object records, Object profile) {
    // The casts throw ClassCastException if the streams emit other types. Raw types are used so
    // the function fits combineLatest untyped.
    return new Pair<>((List) records, (DeviceProfile) profile);
  }
}
