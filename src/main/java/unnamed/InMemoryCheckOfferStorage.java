/*
 * Keeps one list of CheckOfferData in memory, which saveCheckOffers replaces. Reads of all offers
 * and of pending offers both return that same list, and every other call leaves it untouched.
 */
package unnamed;

import com.ixdavel.android.core.model.CheckOfferData;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public class InMemoryCheckOfferStorage implements CheckOfferStorage {

    /**
     * Package-private and replaced wholesale by saveCheckOffers, so the list emitted earlier may
     * no longer be the current one.
     */
    List<CheckOfferData> checkOffers = new ArrayList<>();

    @Override
    public Flowable<List<CheckOfferData>> getCheckOffers() {
        return Flowable.just(checkOffers);
    }

    @Override
    public Maybe<CheckOfferData> getCheckOffer(String offerId) {
        // Never empty: whatever the id, it emits a fresh default CheckOfferData, never an entry
        // from the list.
        return Maybe.just(new CheckOfferData());
    }

    @Override
    public Flowable<List<CheckOfferData>> getPendingCheckOffers() {
        // No filtering takes place; pending offers are the same list object as all offers.
        return Flowable.just(checkOffers);
    }

    @Override
    public Completable saveCheckOffers(List<CheckOfferData> checkOffers) {
        // Stores the caller's list reference without copying it, so the caller's later edits
        // change what reads emit.
        this.checkOffers = checkOffers;
        return Completable.complete();
    }

    @Override
    public Completable saveOfferCheck(String offerId, String tid) {
        return Completable.complete();
    }

    @Override
    public Completable removeCheckOffer(String offerId) {
        return Completable.complete();
    }

    @Override
    public Completable removeCheckOffers(List<CheckOfferData> offers) {
        return Completable.complete();
    }

    @Override
    public Flowable<Integer> getCheckCount() {
        // Zero even when the list holds offers, since the count is not derived from the list.
        return Flowable.just(0);
    }

    @Override
    public Completable clearCheckOffers() {
        return Completable.complete();
    }
}
