package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;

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
    public Completable saveGiftVendors(List<GiftVendor> vendors) {
        // A null or empty list clears the stored vendors instead of saving nothing, so an empty
        // result replaces old data.
        if (vendors == null || vendors.size() == 0) {
            return Completable.fromAction(ClearVendorsAction.create(this))
                    .compose(RxSchedulers.identityCompletableMain());
        } else {
            return Flowable.fromIterable(vendors)
                    .d(VendorIdMapper.getInstance())
                    .j()
                    .c(ListMapper.create(this));
        }
    }

    @Override
    public Flowable<List<GiftVendor>> getGiftVendors() {
        return cacheDatabase.tokenDao()
                .findVendors()
                .a(RxSchedulers.identitySingle())
                .d(ListWriter.create(this));
    }

    @Override
    public Completable saveRedeemedGift(RedeemedGift redeemedGift) {
        return Completable.fromAction(RedeemedGiftSaver.create(this, redeemedGift))
                .compose(RxSchedulers.identityCompletableMain());
    }

    @Override
    public Flowable<RedeemedGift> getRedeemedGift(String transactionId) {
        return cacheDatabase.tokenDao()
                .findRedeemedGift(transactionId)
                .a(RxSchedulers.identitySingle())
                .i(ItemConverter.getInstance());
    }

    @Override
    public Completable saveRedeemedGifts(List<RedeemedGift> gifts) {
        // The same rule applies to gifts: a null or empty list takes the CacheClearer path instead
        // of saving.
        if (gifts == null || gifts.size() == 0) {
            return Completable.fromAction(CacheClearer.create(this))
                    .compose(RxSchedulers.identityCompletableMain());
        }
        return Flowable.fromIterable(gifts)
                .map(RedeemedGiftConverter.getInstance())
                .toList()
                .c(ListDeleter.create(this));
    }

    @Override
    public Flowable<List<RedeemedGift>> getRedeemedGifts() {
        return cacheDatabase.tokenDao()
                .findRedeemedGifts()
                .a(RxSchedulers.identitySingle())
                .d(GiftEntityListMapper.getInstance());
    }

    @Override
    public Completable clearGifts() {
        // Removes vendors and redeemed gifts together in one action.
        return Completable.fromAction(ClearGiftDataAction.create(this))
                .compose(RxSchedulers.identityCompletableMain());
    }
}
