package unnamed;

import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;

public interface GiftStorage {
    bvk saveRedeemedGift(final RedeemedGift redeemedGift);

    bvk saveGiftVendors(final List<GiftVendor> giftVendors);

    bvr<List<GiftVendor>> getGiftVendors();

    bvr<RedeemedGift> getRedeemedGift(final String id);

    bvk saveRedeemedGifts(final List<RedeemedGift> redeemedGifts);

    bvr<List<RedeemedGift>> getRedeemedGifts();

    bvk clearGifts();
}
