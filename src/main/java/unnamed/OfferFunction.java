/*
 * Shared stateless Function that casts each input to Offer and returns what ModelMapper.map gives
 * for it; a non-Offer input fails the cast.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import io.reactivex.functions.Function;

final class OfferFunction implements Function {
  private static final OfferFunction instance = new OfferFunction();

  private OfferFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) {
    return ModelMapper.map((Offer) o);
  }
}
