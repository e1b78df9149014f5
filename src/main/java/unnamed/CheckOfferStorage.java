package unnamed;

import com.ixdavel.android.core.model.CheckOfferData;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Checks run on a fixed interval: 1 hour is 3600 seconds.
 */
public interface CheckOfferStorage {
    int CHECK_INTERVAL_SECONDS = (int) TimeUnit.SECONDS.convert(1L, TimeUnit.HOURS);

    bvr<List<CheckOfferData>> getCheckOffers();

    bvr<List<CheckOfferData>> getPendingCheckOffers();

    bvk saveOfferCheck(String offerId, String checkId);

    /**
     * Looks up a single offer by offerId and returns a bvw, not a bvr.
     */
    bvw<CheckOfferData> getCheckOffer(String offerId);

    bvk removeCheckOffer(String offerId);

    bvk removeCheckOffers(List<CheckOfferData> offers);

    bvk saveCheckOffers(List<CheckOfferData> offers);

    bvr<Integer> getCheckCount();

    bvk clearCheckOffers();
}
