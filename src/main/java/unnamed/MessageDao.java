package unnamed;

import java.util.List;

import android.support.v4.util.Pair;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * DAO of the cache database's offers, screenshots, timed_offer_rounds and timed_offer_goals
 * tables (OfferDaoImpl). The list inserts write each parent row followed by its children; the
 * implementation runs them in one transaction.
 */
public abstract class MessageDao {
    public abstract void insertMessage(Message2 offer);

    public abstract void insertMessageTag(MessageTag screenshot);

    public abstract void insertAlert(TimedOfferRound2 round);

    public abstract void insertRule(Rule goal);

    public void insertMessages(List<Pair<Message2, List<MessageTag>>> offers) {
        for (Pair<Message2, List<MessageTag>> pair : offers) {
            insertMessage(pair.first);
            for (MessageTag screenshot : pair.second) {
                insertMessageTag(screenshot);
            }
        }
    }

    public void insertAlerts(List<Pair<TimedOfferRound2, List<Rule>>> rounds) {
        for (Pair<TimedOfferRound2, List<Rule>> pair : rounds) {
            insertAlert(pair.first);
            for (Rule goal : pair.second) {
                insertRule(goal);
            }
        }
    }

    /** Sets the paused flag of the timed offer round with this id. */
    public abstract void setOfferCompleted(String offerId, boolean paused);

    /** Deletes the timed offer round with this id (its goals go with it). */
    public abstract void deleteOffer(String offerId);

    public abstract void deleteAllOffers();

    public abstract void deleteAllTimedOfferRounds();

    public abstract Flowable<List<Message2>> findOffersByCategory(String offerWall);

    public abstract Flowable<List<Message2>> findOffersByType(String type);

    public abstract Maybe<Message2> findOfferByKey(String publicIdentifier);

    public abstract Maybe<Message2> findOfferByPackageName(String packageId);

    public abstract Flowable<List<TimedOfferRound2>> findTimedOfferRounds();

    public abstract Single<List<Rule>> observeRules(String roundId);

    public abstract Single<List<MessageTag>> findScreenshots(String offerId);
}
