package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;

/**
 * In-memory OfferStorage. Lookups ignore their filter arguments.
 */
public class OfferStore implements OfferStorage {
  List<Offer> offers;
  List<TimedOfferRound> timedOfferRounds;

  @Override
  public bvk saveOffers(List<Offer> list) {
    offers = list;
    return bvk.a();
  }

  /**
   * category is ignored, and all saved offers are returned.
   */
  @Override
  public bvr<List<Offer>> getOffersByCategory(String category) {
    return bvr.b(offers);
  }

  /**
   * type is ignored, and all saved offers are returned.
   */
  @Override
  public bvr<List<Offer>> getOffersByType(OfferType type) {
    return bvr.b(offers);
  }

  /**
   * Ignores id and returns a fresh, empty Offer on every call.
   */
  @Override
  public bvw<Offer> getOffer(String id) {
    return bvw.a(new Offer());
  }

  @Override
  public bvw<Offer> getOfferByKey(String key) {
    return bvw.a(new Offer());
  }

  /**
   * Neither offers nor timedOfferRounds changes in saveOffer, setOfferCompleted, removeOffer or
   * clearOffers.
   */
  @Override
  public bvk saveOffer(Offer offer) {
    return bvk.a();
  }

  @Override
  public bvk saveTimedOfferRounds(List<TimedOfferRound> timedOfferRounds) {
    this.timedOfferRounds = timedOfferRounds;
    return bvk.a();
  }

  @Override
  public bvr<List<TimedOfferRound>> getTimedOfferRounds() {
    return bvr.b(timedOfferRounds);
  }

  @Override
  public bvk setOfferCompleted(String s, boolean b) {
    return bvk.a();
  }

  @Override
  public bvk removeOffer(String s) {
    return bvk.a();
  }

  @Override
  public bvk clearOffers() {
    return bvk.a();
  }
}
