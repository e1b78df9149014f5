/*
 * Shared stateless BiFunction that casts its first input to List and its second to Map and returns
 * them as a Pair in that order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class ListMapPairFunction implements BiFunction {
  private static final ListMapPairFunction instance = new ListMapPairFunction();

  private ListMapPairFunction() {
  }

  public static BiFunction create() {
    return instance;
  }

  @Override
  public Object apply(final Object o1, final Object o2) {
    return new Pair<>((List) o1, (Map) o2);
  }
}
