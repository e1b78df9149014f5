package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.Screenshot;
import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

/**
 * Maps offers, timed offer rounds and push subscriptions to the rows of the cache database and
 * back. The column each entity field holds is given in the entity's javadoc.
 */
public final class ModelMapper {

    private ModelMapper() {
    }

    public static Message2 map(Offer offer) {
        Message2 entity = new Message2();
        entity.setId(offer.publicIdentifier);
        entity.setTitle(offer.appName);
        entity.setTimestamp(offer.creditsValue);
        entity.setSender(offer.tagline);
        entity.setUrl(offer.requiredActions);
        entity.setRead(offer.requiresAppSearchAction);
        entity.setPriority(offer.searchResultRank);
        entity.setCategory(offer.searchResultImageUrl);
        entity.setImageUrl(offer.iconImageUrl);
        entity.setIcon(offer.promoImageUrl);
        entity.setLink(offer.clickUrl);
        entity.setPinned(offer.clicked);
        entity.setBody(offer.actionText);
        entity.setHidden(offer.featured);
        entity.setFooter(offer.featuredImageUrl);
        entity.setHeader(offer.offerWall);
        entity.setTag(offer.type != null ? offer.type.toString() : null);
        entity.setLanguage(offer.packageIdentifier);
        entity.setSummary(offer.source);
        entity.setLabel(offer.checkMode != null ? offer.checkMode.toString() : null);
        entity.setLevel(offer.order);
        entity.setSticky(offer.installed);
        entity.setStartTime(offer.firstGoalDurationSeconds);
        entity.setEndTime(offer.firstGoalValueCredits);
        entity.setNote(offer.videoUrl);
        return entity;
    }

    public static Screenshot map(MessageTag entity) {
        return new Screenshot(entity.getName(), entity.getValue());
    }

    public static TimedOfferRound2 map(TimedOfferRound round) {
        TimedOfferRound2 entity = new TimedOfferRound2();
        entity.setOfferId(round.offerId);
        entity.setPackageId(round.packageId);
        entity.setName(round.name);
        entity.setIconUrl(round.iconUrl);
        entity.setStartAt(round.startAt);
        entity.setEndAt(round.endAt);
        entity.setCurrentRound(round.currentRound);
        entity.setFinalRound(round.isFinalRound);
        entity.setPaused(round.paused);
        entity.setPending(round.pending);
        entity.setShowSupport(round.showSupport);
        entity.setDeleted(round.deleted);
        entity.setOrder(round.order);
        return entity;
    }

    public static TimedOfferRound map(TimedOfferRound2 entity) {
        TimedOfferRound round = new TimedOfferRound();
        round.offerId = entity.getOfferId();
        round.packageId = entity.getPackageId();
        round.name = entity.getName();
        round.iconUrl = entity.getIconUrl();
        round.startAt = entity.getStartAt();
        round.endAt = entity.getEndAt();
        round.currentRound = entity.getCurrentRound();
        round.isFinalRound = entity.isFinalRound();
        round.paused = entity.isPaused();
        round.pending = entity.isPending();
        round.showSupport = entity.isShowSupport();
        round.deleted = entity.isDeleted();
        round.order = entity.getOrder();
        return round;
    }

    public static TimedOfferGoal map(Rule rule) {
        TimedOfferGoal goal = new TimedOfferGoal();
        goal.requiredTimeSeconds = rule.getPriority();
        goal.payoutInCredits = rule.getLimit();
        goal.trackedTimeSeconds = rule.getInterval();
        goal.completed = rule.isEnabled();
        return goal;
    }

    public static PushSubscription2 map(PushSubscription subscription) {
        PushSubscription2 entity = new PushSubscription2();
        entity.setId(subscription.id);
        entity.setName(subscription.name);
        entity.setDescription(subscription.description);
        entity.setEnabled(subscription.enabled);
        entity.setOrder(subscription.order);
        entity.setIconUrl(subscription.iconUrl);
        return entity;
    }

    public static PushSubscription map(PushSubscription2 entity) {
        return new PushSubscription(entity.getDescription(), entity.isEnabled(), entity.getIconUrl(),
                entity.getId(), entity.getName(), entity.getOrder());
    }
}
