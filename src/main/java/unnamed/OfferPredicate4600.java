/*
 * Adapts ApiRepository.matchOffer4600 to RxJava's Predicate. A placement id is fixed at creation,
 * and each Offer passes the test only when that method returns true for it.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import io.reactivex.functions.Predicate;

final class OfferPredicate4600 implements Predicate {
  private final String placementId;

  private OfferPredicate4600(String placementId) {
    this.placementId = placementId;
  }

  public static Predicate create(String placementId) {
    return new OfferPredicate4600(placementId);
  }

  @Override
  public boolean test(Object obj) throws Exception {
    return ApiRepository.matchOffer4600(this.placementId, (Offer) obj);
  }
}
