package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;

/**
 * Stateless singleton that builds a Pair. The records must come first and the profile second, or
 * the casts fail.
 */
final class HistoryCombiner implements bxb {
  private static final HistoryCombiner INSTANCE = new HistoryCombiner();

  private HistoryCombiner() {
  }

  public static bxb get() {
    return INSTANCE;
  }

  @Override
  public Object a(Object records, Object profile) {
    return new Pair<>((List) records, (DeviceProfile) profile);
  }
}
