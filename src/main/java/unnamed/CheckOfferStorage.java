/*
 * Contract for tracking offer checks. Lists of CheckOfferData stream out as Flowables, one offer
 * comes back as a Maybe, and each write or removal is a Completable.
 */
package unnamed;

import com.ixdavel.android.core.model.CheckOfferData;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface CheckOfferStorage {
    /**
     * One hour in seconds, 3600, computed as a long and narrowed to int; 3600 fits easily in int
     * range.
     */
    int CHECK_INTERVAL_SECONDS = (int) TimeUnit.SECONDS.convert(1L, TimeUnit.HOURS);

    Flowable<List<CheckOfferData>> getCheckOffers();

    Flowable<List<CheckOfferData>> getPendingCheckOffers();

    Completable saveOfferCheck(String offerId, String checkId);

    /**
     * Looks up a single offer by offerId and returns a Maybe, not a Flowable.
     */
    Maybe<CheckOfferData> getCheckOffer(String offerId);

    Completable removeCheckOffer(String offerId);

    /**
     * Takes whole CheckOfferData items, unlike removeCheckOffer, which takes only an offer id.
     */
    Completable removeCheckOffers(List<CheckOfferData> offers);

    Completable saveCheckOffers(List<CheckOfferData> offers);

    Flowable<Integer> getCheckCount();

    Completable clearCheckOffers();
}
