/*
 * Contract for persisting gift vendors and redeemed gifts. Batch and single saves are Completables
 * and reads are Flowables.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface GiftStorage {
    Completable saveRedeemedGift(final RedeemedGift redeemedGift);

    Completable saveGiftVendors(final List<GiftVendor> giftVendors);

    Flowable<List<GiftVendor>> getGiftVendors();

    /**
     * Looks up one redeemed gift by id and streams it as a Flowable, not a Maybe.
     */
    Flowable<RedeemedGift> getRedeemedGift(final String id);

    Completable saveRedeemedGifts(final List<RedeemedGift> redeemedGifts);

    Flowable<List<RedeemedGift>> getRedeemedGifts();

    Completable clearGifts();
}
