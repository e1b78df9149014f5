package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gift vendors and redeemed gifts, both kept in the cache database behind tokenDao.
 */
@Singleton
public class GiftRepositoryImpl implements GiftStorage {
    /**
     * Package-private so the action classes in this package can reach tokenDao.
     */
    final CacheRoomDatabase cacheDatabase;

    @Inject
    public GiftRepositoryImpl(CacheRoomDatabase cacheDatabase) {
        this.cacheDatabase = cacheDatabase;
    }

    @Override
    public bvk saveGiftVendors(List<GiftVendor> vendors) {
        // A null or empty list clears the stored vendors instead of saving nothing, so an empty
        // result replaces old data.
        if (vendors == null || vendors.size() == 0) {
            return bvk.a(ClearVendorsAction.create(this))
                    .a(RxSchedulers.identityCompletableMain());
        } else {
            return bvr.a(vendors)
                    .d(VendorIdMapper.getInstance())
                    .j()
                    .c(ListMapper.create(this));
        }
    }

    @Override
    public bvr<List<GiftVendor>> getGiftVendors() {
        return cacheDatabase.tokenDao()
                .findVendors()
                .a(RxSchedulers.identitySingle())
                .d(ListWriter.create(this));
    }

    @Override
    public bvk saveRedeemedGift(RedeemedGift redeemedGift) {
        return bvk.a(RedeemedGiftSaver.create(this, redeemedGift))
                .a(RxSchedulers.identityCompletableMain());
    }

    @Override
    public bvr<RedeemedGift> getRedeemedGift(String transactionId) {
        return cacheDatabase.tokenDao()
                .findRedeemedGift(transactionId)
                .a(RxSchedulers.identitySingle())
                .i(ItemConverter.getInstance());
    }

    @Override
    public bvk saveRedeemedGifts(List<RedeemedGift> gifts) {
        // The same rule applies to gifts: a null or empty list takes the CacheClearer path instead
        // of saving.
        if (gifts == null || gifts.size() == 0) {
            return bvk.a(CacheClearer.create(this))
                    .a(RxSchedulers.identityCompletableMain());
        }
        return bvr.a(gifts)
                .i(RedeemedGiftConverter.getInstance())
                .j()
                .c(ListDeleter.create(this));
    }

    @Override
    public bvr<List<RedeemedGift>> getRedeemedGifts() {
        return cacheDatabase.tokenDao()
                .findRedeemedGifts()
                .a(RxSchedulers.identitySingle())
                .d(GiftEntityListMapper.getInstance());
    }

    @Override
    public bvk clearGifts() {
        // Removes vendors and redeemed gifts together in one action.
        return bvk.a(ClearGiftDataAction.create(this))
                .a(RxSchedulers.identityCompletableMain());
    }
}
