/*
 * Contract for persisting offers and timed offer rounds. Lookups by id or by key return a Maybe,
 * lists filtered by type or category stream as Flowables, and writes are Completables.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface OfferStorage {
    Completable saveOffer(Offer offer);

    Completable saveOffers(List<Offer> offers);

    Maybe<Offer> getOffer(String offerId);

    Maybe<Offer> getOfferByKey(String key);

    /**
     * A single call both sets and unsets completion, chosen by the boolean.
     */
    Completable setOfferCompleted(String offerId, boolean completed);

    Completable removeOffer(String offerId);

    Flowable<List<Offer>> getOffersByType(OfferType type);

    Flowable<List<Offer>> getOffersByCategory(String categoryId);

    /**
     * Timed offer rounds are kept apart from offers, with their own save and read pair.
     */
    Completable saveTimedOfferRounds(List<TimedOfferRound> rounds);

    Flowable<List<TimedOfferRound>> getTimedOfferRounds();

    Completable clearOffers();
}
