package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;

/**
 * Stateless singleton that pairs a DeviceProfile with a gift list. Arguments of other types throw
 * ClassCastException.
 */
public final class ProfileGiftsCombiner implements bxb {
  private static final ProfileGiftsCombiner INSTANCE = new ProfileGiftsCombiner();

  private ProfileGiftsCombiner() {
  }

  public static bxb getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object profile, Object gifts) {
    return new Pair<>((DeviceProfile) profile, (List) gifts);
  }
}
