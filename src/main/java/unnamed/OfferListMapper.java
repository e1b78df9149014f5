/*
 * Holds one Offer from create(); for each List it receives it returns
 * OfferRepository.withScreenshots(offer, list), so every list is combined with that same offer.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;

import java.util.List;
import io.reactivex.functions.Function;

final class OfferListMapper implements Function {
  private final Offer offer;

  private OfferListMapper(final Offer offer) {
    this.offer = offer;
  }

  public static Function create(final Offer offer) {
    return new OfferListMapper(offer);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.withScreenshots(offer, (List) o);
  }
}
