package unnamed;

import com.ixdavel.android.core.model.Offer;

/**
 * Offer row callbacks of the offer lists: a click on an offer row, and each bound timed offer.
 */
public interface ListCallbacks {
    void onOfferClicked(Offer offer, int position);

    void onTimedOfferClicked(Offer offer);
}
