/*
 * Holds one Offer from create() and turns each Screenshot into
 * OfferRepository.toScreenshotEntity(offer, screenshot), so all screenshots mapped by one instance
 * are tied to the same offer.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.Screenshot;
import io.reactivex.functions.Function;

final class OfferScreenshotMapper implements Function {
  private final Offer offer;

  private OfferScreenshotMapper(final Offer offer) {
    this.offer = offer;
  }

  public static Function create(final Offer offer) {
    return new OfferScreenshotMapper(offer);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.toScreenshotEntity(offer, (Screenshot) o);
  }
}
