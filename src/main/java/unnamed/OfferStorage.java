package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;

/**
 * Offers can be looked up by offerId or by key.
 */
public interface OfferStorage {
    bvk saveOffer(Offer offer);

    bvk saveOffers(List<Offer> offers);

    bvw<Offer> getOffer(String offerId);

    bvw<Offer> getOfferByKey(String key);

    /**
     * Sets the completed flag on an offer by offerId.
     */
    bvk setOfferCompleted(String offerId, boolean completed);

    bvk removeOffer(String offerId);

    bvr<List<Offer>> getOffersByType(OfferType type);

    bvr<List<Offer>> getOffersByCategory(String categoryId);

    bvk saveTimedOfferRounds(List<TimedOfferRound> rounds);

    bvr<List<TimedOfferRound>> getTimedOfferRounds();

    bvk clearOffers();
}
