/*
 * Stores and reads gift vendors, their denominations and redeemed gifts in the cache database
 * through tokenDao, exposing each operation as an RxJava stream. Reads start from a DAO stream
 * moved onto the IO scheduler and then reshaped by shared mapper functions. Writes wrap small
 * Action classes in Completable.fromAction on the same scheduler, so nothing touches the database
 * until subscription. Those helper classes receive this instance and reach back into
 * cacheDatabase. Vendors are written as pairs of an Offer2 row and its Purchase rows, and the
 * static saveRedeemedGifts rebuilds vendors from Offer2 rows by reattaching the denominations
 * stored for each vendor id.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import android.support.v4.util.Pair;
import org.reactivestreams.Publisher;

@Singleton
public class GiftRepositoryImpl implements GiftStorage {
    /**
     * Package-private so the action and function classes of this package can reach tokenDao
     * directly.
     */
    final CacheRoomDatabase cacheDatabase;

    @Inject
    public GiftRepositoryImpl(CacheRoomDatabase cacheDatabase) {
        this.cacheDatabase = cacheDatabase;
    }

    @Override
    public Completable saveGiftVendors(List<GiftVendor> vendors) {
        // A null or empty list writes nothing new; it clears every stored vendor instead.
        if (vendors == null || vendors.size() == 0) {
            return Completable.fromAction(ClearVendorsAction.create(this))
                    .compose(RxSchedulers.ioCompletable());
        } else {
            // Each vendor is expanded through VendorIdMapper, the results are gathered into one
            // list, and ListMapper receives that whole batch at once.
            return Flowable.fromIterable(vendors)
                    .flatMap(VendorIdMapper.getInstance())
                    .toList()
                    .flatMapCompletable(ListMapper.create(this));
        }
    }

    @Override
    public Flowable<List<GiftVendor>> getGiftVendors() {
        // The DAO stream is moved to the IO scheduler before each emission is passed to ListWriter
        // through flatMap.
        return cacheDatabase.tokenDao()
                .findVendors()
                .compose(RxSchedulers.ioFlowable())
                .flatMap(ListWriter.create(this));
    }

    @Override
    public Completable saveRedeemedGift(RedeemedGift redeemedGift) {
        // Nothing is written until the Completable is subscribed, and then only on the IO
        // scheduler.
        return Completable.fromAction(RedeemedGiftSaver.create(this, redeemedGift))
                .compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Flowable<RedeemedGift> getRedeemedGift(String transactionId) {
        // Each row the DAO emits for this transaction id is converted by ItemConverter after the
        // switch to the IO scheduler.
        return cacheDatabase.tokenDao()
                .findRedeemedGift(transactionId)
                .compose(RxSchedulers.ioFlowable())
                .map(ItemConverter.getInstance());
    }

    @Override
    public Completable saveRedeemedGifts(List<RedeemedGift> gifts) {
        // As with vendors, a null or empty list takes a separate branch that runs CacheClearer
        // instead of converting anything.
        if (gifts == null || gifts.size() == 0) {
            return Completable.fromAction(CacheClearer.create(this))
                    .compose(RxSchedulers.ioCompletable());
        }
        // Gifts are converted one by one with RedeemedGiftConverter, gathered into one list, and
        // passed to ListDeleter, which builds the Completable that does the write.
        return Flowable.fromIterable(gifts)
                .map(RedeemedGiftConverter.getInstance())
                .toList()
                .flatMapCompletable(ListDeleter.create(this));
    }

    @Override
    public Flowable<List<RedeemedGift>> getRedeemedGifts() {
        return cacheDatabase.tokenDao()
                .findRedeemedGifts()
                .compose(RxSchedulers.ioFlowable())
                .flatMap(GiftEntityListMapper.getInstance());
    }

    @Override
    public Completable clearGifts() {
        // Vendors and redeemed gifts are deleted in that order inside one action on the IO
        // scheduler.
        return Completable.fromAction(ClearGiftDataAction.create(this))
                .compose(RxSchedulers.ioCompletable());
    }

    // Bodies of the stream steps that the function and action classes of this package hand back
    // to the repository.

    static Publisher<Pair<Offer2, List<Purchase>>> getVendorId(GiftVendor vendor) {
        // Both inner sources emit exactly one item, so combineLatest emits a single Pair: for a
        // vendor with three denominations, one Offer2 and a list of three Purchase rows.
        // vendor.denominations must not be null, since fromIterable rejects null, and an empty
        // list gives an empty Purchase list.
        return Flowable.combineLatest(
                Flowable.just(vendor).map(VendorConverter.getInstance()),
                Flowable.fromIterable(vendor.denominations)
                        .map(GiftDenominationLoader.create(vendor))
                        .toList()
                        .toFlowable(),
                (entity, denominations) -> new Pair<>((Offer2) entity, (List<Purchase>) denominations));
    }

    /**
     * Builds the Purchase row for one denomination by copying id, name and price, putting
     * creditsPrice in timestamp and usdPrice in rating, and recording the owning vendor's id in
     * note.
     */
    static Purchase getDenomination(GiftVendor vendor, GiftDenomination denomination) {
        Purchase purchase = new Purchase();
        purchase.setId(denomination.id);
        purchase.setName(denomination.name);
        purchase.setPrice(denomination.price);
        purchase.setTimestamp(denomination.creditsPrice);
        purchase.setRating(denomination.usdPrice);
        purchase.setNote(vendor.id);
        return purchase;
    }

    static Completable saveGiftVendors(GiftRepositoryImpl repository, List<Pair<Offer2, List<Purchase>>> vendors) {
        // Wraps the bulk write of vendor pairs in a deferred Completable on the IO scheduler
        // through SaveGiftsAction.
        return Completable.fromAction(SaveGiftsAction.create(repository, vendors))
                .compose(RxSchedulers.ioCompletable());
    }

    static void insertGiftVendors(GiftRepositoryImpl repository, List<Pair<Offer2, List<Purchase>>> vendors) {
        // Hands every vendor pair to saveGroups in a single DAO call on the calling thread.
        repository.cacheDatabase.tokenDao().saveGroups(vendors);
    }

    static Publisher<List<GiftVendor>> saveRedeemedGifts(GiftRepositoryImpl repository, List<Offer2> vendors) {
        // Each Offer2 row is converted to a GiftVendor, its denominations are loaded by
        // VendorDenominationSaver, and the rebuilt vendors are emitted once as a list;
        // flatMapSingle may finish vendors out of input order.
        return Flowable.fromIterable(vendors)
                .map(VendorEntityMapper.getInstance())
                .flatMapSingle(VendorDenominationSaver.create(repository))
                .toList()
                .toFlowable();
    }

    static Completable deleteGifts(GiftRepositoryImpl repository, List<Event> gifts) {
        // Defers the insertRedeemedGifts call for the given Event rows, through
        // SaveRedeemedGiftsAction, onto the IO scheduler.
        return Completable.fromAction(SaveRedeemedGiftsAction.create(repository, gifts))
                .compose(RxSchedulers.ioCompletable());
    }

    static void saveRedeemedGift(GiftRepositoryImpl repository, RedeemedGift gift) {
        // Converts the gift with EntityConverters.toEntity and inserts it on the calling thread.
        repository.cacheDatabase.tokenDao().insertEntry(EntityConverters.toEntity(gift));
    }

    static void clearGifts(GiftRepositoryImpl repository) {
        // Deletes only redeemed gifts, leaving vendors, and runs on the caller's thread.
        repository.cacheDatabase.tokenDao().deleteRedeemedGifts();
    }
}
