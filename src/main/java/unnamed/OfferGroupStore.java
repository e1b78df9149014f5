package unnamed;

import java.util.List;

import android.support.v4.util.Pair;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * DAO of the cache database's gift_vendors, gift_denominations and redeemed_gifts tables
 * (GiftDaoImpl). saveGroups writes each vendor followed by its denominations; the implementation
 * runs it in one transaction.
 */
public abstract class OfferGroupStore {
    public abstract void insertGroup(Offer2 vendor);

    public abstract void insertItem(Purchase denomination);

    public abstract void insertEntry(Event redeemedGift);

    public abstract void insertRedeemedGifts(List<Event> redeemedGifts);

    public void saveGroups(List<Pair<Offer2, List<Purchase>>> vendors) {
        for (Pair<Offer2, List<Purchase>> pair : vendors) {
            insertGroup(pair.first);
            for (Purchase denomination : pair.second) {
                insertItem(denomination);
            }
        }
    }

    public abstract void deleteVendors();

    public abstract void deleteRedeemedGifts();

    public abstract Flowable<List<Offer2>> findVendors();

    public abstract Single<List<Purchase>> findDenominations(String vendorId);

    public abstract Flowable<Event> findRedeemedGift(String id);

    public abstract Flowable<List<Event>> findRedeemedGifts();
}
