package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Has no state and pairs a List (first) with a Map (second). Swapped arguments fail the cast.
 */
final class ListMapPairFunction implements bxb {
  private static final ListMapPairFunction instance = new ListMapPairFunction();

  private ListMapPairFunction() {
  }

  public static bxb create() {
    return instance;
  }

  @Override
  public Object a(final Object o1, final Object o2) {
    return new Pair<>((List) o1, (Map) o2);
  }
}
