package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.CheckOfferData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * CheckOfferStorage in the cache database. The stored offers are those the server asked to check
 * (CheckOfferStatusJobService); a check records the latest url its click reached and then finishes
 * the offer, which makes it pending: finished offers wait to be sent with their latest url
 * (CheckOfferStatusScheduler), and the sent ones are removed.
 */
@Singleton
public class CheckOfferRepository implements CheckOfferStorage {

    private final CacheRoomDatabase cacheDatabase;

    @Inject
    public CheckOfferRepository(CacheRoomDatabase cacheDatabase) {
        this.cacheDatabase = cacheDatabase;
    }

    @Override
    public Flowable<List<CheckOfferData>> getCheckOffers() {
        return cacheDatabase.offerStatusDao().getAll();
    }

    @Override
    public Flowable<List<CheckOfferData>> getPendingCheckOffers() {
        return cacheDatabase.offerStatusDao().getFinished();
    }

    @Override
    public Completable saveOfferCheck(String offerId, String checkId) {
        return Completable.fromAction(() -> cacheDatabase.offerStatusDao().updateLatestUrl(offerId, checkId))
                .compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Maybe<CheckOfferData> getCheckOffer(String offerId) {
        return cacheDatabase.offerStatusDao().getById(offerId);
    }

    /** The offer's check is over: it is no longer to be checked, and waits to be sent. */
    @Override
    public Completable removeCheckOffer(String offerId) {
        return Completable.fromAction(() -> cacheDatabase.offerStatusDao().markFinished(offerId))
                .compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Completable removeCheckOffers(List<CheckOfferData> offers) {
        return Completable.fromAction(() -> cacheDatabase.offerStatusDao().delete(offers));
    }

    @Override
    public Completable saveCheckOffers(List<CheckOfferData> offers) {
        return Completable.fromAction(() -> cacheDatabase.offerStatusDao().insert(offers));
    }

    @Override
    public Flowable<Integer> getCheckCount() {
        return cacheDatabase.offerStatusDao().count();
    }

    @Override
    public Completable clearCheckOffers() {
        return Completable.fromAction(() -> cacheDatabase.offerStatusDao().deleteAll())
                .compose(RxSchedulers.ioCompletable());
    }
}
