/*
 * Shared stateless BiFunction that pairs a TimedOfferRound2, as the first element, with a List, as
 * the second; inputs of other types fail the casts.
 */
package unnamed;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class ProfileAndListPairFunction implements BiFunction {
  private static final ProfileAndListPairFunction instance = new ProfileAndListPairFunction();

  private ProfileAndListPairFunction() {
  }

  public static BiFunction create() {
    return instance;
  }

  @Override
  public Object apply(final Object o1, final Object o2) {
    return new Pair<>((TimedOfferRound2) o1, (List) o2);
  }
}
