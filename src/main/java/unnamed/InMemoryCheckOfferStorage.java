package unnamed;

import com.ixdavel.android.core.model.CheckOfferData;

import java.util.ArrayList;
import java.util.List;

/**
 * Only saveCheckOffers changes state; the other write methods just return completion.
 */
public class InMemoryCheckOfferStorage implements CheckOfferStorage {

    List<CheckOfferData> checkOffers = new ArrayList<>();

    @Override
    public bvr<List<CheckOfferData>> getCheckOffers() {
        return bvr.b(checkOffers);
    }

    /**
     * offerId is ignored; each call returns a new, empty CheckOfferData.
     */
    @Override
    public bvw<CheckOfferData> getCheckOffer(String offerId) {
        return bvw.a(new CheckOfferData());
    }

    /**
     * Returns the same list as getCheckOffers, with no filtering.
     */
    @Override
    public bvr<List<CheckOfferData>> getPendingCheckOffers() {
        return bvr.b(checkOffers);
    }

    @Override
    public bvk saveCheckOffers(List<CheckOfferData> checkOffers) {
        // Replaces the stored reference with the caller's list.
        this.checkOffers = checkOffers;
        return bvk.a();
    }

    @Override
    public bvk saveOfferCheck(String offerId, String tid) {
        return bvk.a();
    }

    @Override
    public bvk removeCheckOffer(String offerId) {
        return bvk.a();
    }

    @Override
    public bvk removeCheckOffers(List<CheckOfferData> offers) {
        return bvk.a();
    }

    /**
     * Always 0, whatever is stored.
     */
    @Override
    public bvr<Integer> getCheckCount() {
        return bvr.b(0);
    }

    @Override
    public bvk clearCheckOffers() {
        return bvk.a();
    }
}
