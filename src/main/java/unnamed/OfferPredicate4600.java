package unnamed;

import com.ixdavel.android.core.model.Offer;

/**
 * Tests each Offer against the placementId fixed at creation, using matchOffer4600.
 */
final class OfferPredicate4600 implements bxo {
  private final String placementId;

  private OfferPredicate4600(String placementId) {
    this.placementId = placementId;
  }

  public static bxo create(String placementId) {
    return new OfferPredicate4600(placementId);
  }

  @Override
  public boolean a(Object obj) throws Exception {
    return ApiRepository.matchOffer4600(this.placementId, (Offer) obj);
  }
}
