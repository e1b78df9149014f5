package unnamed;

import java.util.Map;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

/**
 * Has no state and pairs a Message2 (first) with a Map (second). Swapped arguments fail the cast.
 */
final class OfferMapPairFunction implements BiFunction {
  private static final OfferMapPairFunction instance = new OfferMapPairFunction();

  private OfferMapPairFunction() {
  }

  public static BiFunction create() {
    return instance;
  }

  @Override
  public Object apply(final Object o1, final Object o2) {
    return new Pair<>((Message2) o1, (Map) o2);
  }
}
