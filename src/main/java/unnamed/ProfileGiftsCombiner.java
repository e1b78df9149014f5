/*
 * A single stateless RxJava BiFunction with raw types that puts a DeviceProfile and a List into a
 * support Pair. Arguments of any other type fail the casts with ClassCastException.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

public final class ProfileGiftsCombiner implements BiFunction {
  private static final ProfileGiftsCombiner INSTANCE = new ProfileGiftsCombiner();

  private ProfileGiftsCombiner() {
  }

  public static BiFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object profile, Object gifts) {
    return new Pair<>((DeviceProfile) profile, (List) gifts);
  }
}
