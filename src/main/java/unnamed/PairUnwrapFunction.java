/*
 * Shared stateless Function that casts its input to Pair and returns
 * OfferRepository.toCategoryOffers for it; a non-Pair input fails the cast.
 */
package unnamed;

import android.support.v4.util.Pair;
import io.reactivex.functions.Function;

final class PairUnwrapFunction implements Function {
  private static final PairUnwrapFunction instance = new PairUnwrapFunction();

  private PairUnwrapFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.toCategoryOffers((Pair) o);
  }
}
