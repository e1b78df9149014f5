/*
 * Shared stateless Function that casts its input to Pair and returns OfferRepository.toTypeOffers
 * for it; a non-Pair input fails the cast.
 */
package unnamed;

import android.support.v4.util.Pair;
import io.reactivex.functions.Function;

final class PairUnwrapFunctionB implements Function {
  private static final PairUnwrapFunctionB instance = new PairUnwrapFunctionB();

  private PairUnwrapFunctionB() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.toTypeOffers((Pair) o);
  }
}
