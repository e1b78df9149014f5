/*
 * Holds one offer list and one timed-offer-round list behind OfferStorage. Saves of whole lists
 * replace them. The filtered reads and single-offer calls do not consult their arguments. Other
 * changes complete without altering anything.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public class OfferStore implements OfferStorage {
  List<Offer> offers;
  List<TimedOfferRound> timedOfferRounds;

  @Override
  public Completable saveOffers(List<Offer> list) {
    offers = list;
    return Completable.complete();
  }

  @Override
  public Flowable<List<Offer>> getOffersByCategory(String category) {
    // The category is not applied: every category gets the whole saved list, or a new empty list
    // if none was saved.
    return Flowable.just(offers == null ? new ArrayList<Offer>() : offers);
  }

  @Override
  public Flowable<List<Offer>> getOffersByType(OfferType type) {
    // The type is not applied either; the result matches getOffersByCategory.
    return Flowable.just(offers == null ? new ArrayList<Offer>() : offers);
  }

  @Override
  public Maybe<Offer> getOffer(String id) {
    // Emits a new, default Offer for any id, so subscribers never see an empty Maybe.
    return Maybe.just(new Offer());
  }

  @Override
  public Maybe<Offer> getOfferByKey(String key) {
    // Same for any key: a new default Offer rather than a stored one.
    return Maybe.just(new Offer());
  }

  @Override
  public Completable saveOffer(Offer offer) {
    // Completes without adding the offer to the stored list.
    return Completable.complete();
  }

  @Override
  public Completable saveTimedOfferRounds(List<TimedOfferRound> timedOfferRounds) {
    this.timedOfferRounds = timedOfferRounds;
    return Completable.complete();
  }

  @Override
  public Flowable<List<TimedOfferRound>> getTimedOfferRounds() {
    // A fresh empty list is emitted when no rounds were saved.
    return Flowable.just(timedOfferRounds == null ? new ArrayList<TimedOfferRound>() : timedOfferRounds);
  }

  @Override
  public Completable setOfferCompleted(String s, boolean b) {
    // Completes without changing any offer's state.
    return Completable.complete();
  }

  @Override
  public Completable removeOffer(String s) {
    // The stored list is left intact.
    return Completable.complete();
  }

  @Override
  public Completable clearOffers() {
    // Completes while keeping both stored lists.
    return Completable.complete();
  }
}
