/*
 * Stores and reads offers and timed-offer rounds across two Room databases: the cache database
 * holds offer, screenshot, round and goal rows, while the session database holds per-offer local
 * click data and app installs. Writes flatten each offer with its screenshots, or each round with
 * its goals, into pairs, collect all pairs into one list and hand it to a helper action on the io
 * scheduler; a null or empty input instead deletes every stored row of that kind. Reads combine
 * cache rows with a map of local data from the session database and then load screenshots or goals
 * per item. Every returned stream is deferred until subscribed.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.Screenshot;
import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import android.support.v4.util.Pair;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

@Singleton
public class OfferRepository implements OfferStorage {

    /**
     * Package-private because the static helpers below reach the DAO through
     * repository.cacheDatabase.
     */
    final CacheRoomDatabase cacheDatabase;
    final SessionRoomDatabase sessionDatabase;
    /**
     * Decides in mergeTimedOfferRounds whether locally derived rounds are added to the cached
     * ones.
     */
    private final AddLocalTimedOffersPreference config;

    @Inject
    public OfferRepository(CacheRoomDatabase cacheDatabase, SessionRoomDatabase sessionDatabase, AddLocalTimedOffersPreference addLocalTimedOffersPreference) {
        this.cacheDatabase = cacheDatabase;
        this.sessionDatabase = sessionDatabase;
        this.config = addLocalTimedOffersPreference;
    }

    @Override
    public Completable saveOffers(final List<Offer> offers) {

        // Saving a null or empty list clears all stored offers rather than inserting nothing.
        if (offers == null || offers.size() == 0) {
            return Completable.fromAction(() -> cacheDatabase.settingsDao().deleteAllOffers())
                    .compose(RxSchedulers.ioCompletable());
        }

        // Each inner source emits exactly once, so combineLatest yields one pair per offer (an
        // offer with no screenshots pairs with an empty list), and toList gathers all pairs so
        // ProfileListMapper receives the whole batch at once.
        return Flowable.fromIterable(offers).flatMap(offer ->
                Flowable.combineLatest(
                        Flowable.just(offer).map(OfferFunction.create()),
                        Flowable.fromIterable(offer.screenshots)
                                .map(OfferScreenshotMapper.create(offer))
                                .toList()
                                .toFlowable(),
                        UserProfileListPairFunction.create())).toList()
                .flatMapCompletable(ProfileListMapper.create(this));

    }

    @NonNull
    public Flowable<Map<String, OfferLocalData>> getStoredOffersMap() {
        return sessionDatabase.offerLocalDataDao()
                .getAll()
                .compose(RxSchedulers.ioFlowable())
                .map(list -> {

                    // Keyed by public identifier; if two rows share one, the later row in the list
                    // wins. A fresh map is built on every DAO emission.
                    final Map<String, OfferLocalData> map = new HashMap<>();

                    for (OfferLocalData localData : list) {
                        map.put(localData.getPublicIdentifier(), localData);
                    }

                    return map;
                });
    }

    @Override
    public Completable saveOffer(final Offer o) {

        // Used only when no local row exists yet for this public identifier.
        OfferLocalData model = new OfferLocalData();
        model.setPublicIdentifier(o.publicIdentifier);
        model.setPackageId(o.packageIdentifier);
        model.setAppName(o.appName);
        model.setIconUrl(o.iconImageUrl);

        return sessionDatabase.offerLocalDataDao()
                .getByPublicIdentifier(o.publicIdentifier)
                .compose(RxSchedulers.ioMaybe())
                .defaultIfEmpty(model)
                .map(localData -> {
                    // The first-click time is set only once, so an offer clicked a second time
                    // keeps the time of its first click while still being marked clicked.
                    localData.setInternalClicked(true);
                    if (localData.getFirstClick() == null) {
                        localData.setFirstClick(new Date());
                    }
                    return localData;
                })
                .flatMapCompletable(localData -> Completable.fromAction(ObserverTask.create(this, localData))
                        .compose(RxSchedulers.ioCompletable()));
    }

    @Override
    public Completable saveTimedOfferRounds(final List<TimedOfferRound> timedOfferRounds) {

        // A null or empty list clears all stored timed-offer rounds instead of inserting nothing.
        if (timedOfferRounds == null || timedOfferRounds.size() == 0) {
            return Completable.fromAction(() -> cacheDatabase.settingsDao().deleteAllTimedOfferRounds())
                    .compose(RxSchedulers.ioCompletable());
        }

        // One pair per round of the mapped round and its goal entities; toList collects every pair
        // before the single DeleteListTask action runs.
        return Flowable.fromIterable(timedOfferRounds)
                .flatMap(round ->
                        Flowable.combineLatest(
                                Flowable.just(round).map(TimedOfferRoundFunction.create()),
                                Flowable.fromIterable(round.goals).map(TimedOfferGoalMapper.create(round)).toList().toFlowable(),
                                ProfileAndListPairFunction.create()))
                .toList()
                .flatMapCompletable(timedRounds -> Completable.fromAction(DeleteListTask.create(this, (List) timedRounds))
                        .compose(RxSchedulers.ioCompletable()));
    }

    @Override
    public Flowable<List<TimedOfferRound>> getTimedOfferRounds() {
        // Emits again whenever either the cached rounds or the recent local rounds change, but
        // only after both have emitted at least once; cached rounds get their goals loaded one by
        // one before merging.
        return Flowable.combineLatest(
                cacheDatabase.settingsDao()
                        .findTimedOfferRounds()
                        .compose(RxSchedulers.ioFlowable())
                        .flatMap(list -> Flowable.fromIterable(list)
                                .map(PushSubscriptionFunction.create())
                                .flatMapSingle(TimedOfferRoundListMapper.create(this))
                                .toList()
                                .toFlowable()),
                getRecentTimedOffers(),
                mergeTimedOfferRounds());
    }

    @Override
    public Flowable<List<Offer>> getOffersByCategory(String category) {
        // Each category result is paired with the latest local-data map, turned into offers, and
        // then completed with screenshots by loadOfferDetails.
        return Flowable.combineLatest(
                cacheDatabase.settingsDao()
                        .findOffersByCategory(category)
                        .compose(RxSchedulers.ioFlowable()),
                getStoredOffersMap(),
                ListMapPairFunction.create())
                .flatMap(PairUnwrapFunction.create())
                .flatMap(loadOfferDetails());
    }

    @Override
    public Flowable<List<Offer>> getOffersByType(OfferType type) {
        // Same pipeline as getOffersByCategory, but rows are selected by the type's string form.
        return Flowable.combineLatest(
                cacheDatabase.settingsDao()
                        .findOffersByType(type.toString())
                        .compose(RxSchedulers.ioFlowable()),
                getStoredOffersMap(),
                ListMapPairFunctionB.create())
                .flatMap(PairUnwrapFunctionB.create())
                .flatMap(loadOfferDetails());
    }

    @Override
    public Maybe<Offer> getOffer(String packageName) {
        // take(1) on the local-data map makes that source finish after its current snapshot, so
        // the zip can complete; if no offer row matches the package name the result is empty.
        return Maybe.zip(
                cacheDatabase.settingsDao()
                        .findOfferByPackageName(packageName)
                        .compose(RxSchedulers.ioMaybe()),
                getStoredOffersMap().take(1L).firstElement(),
                OfferMapPairFunction.create())
                .map(PairUnwrapFunctionC.create());
    }

    @Override
    public Maybe<Offer> getOfferByKey(String key) {
        return Maybe.zip(
                cacheDatabase.settingsDao()
                        .findOfferByKey(key)
                        .compose(RxSchedulers.ioMaybe()),
                getStoredOffersMap().take(1L).firstElement(),
                (o, o1) -> new Pair<>(o, o1))
                .map(pair -> EntityConverters.toOffer(pair.first, pair.second.get(pair.first.getId())));
    }

    public Flowable<List<TimedOfferRound>> getRecentTimedOffers() {
        // The window is one day: 1000 * 60 * 60 * 24 = 86,400,000 ms, well within int range,
        // subtracted from the current time.
        final Date after = new Date(new Date().getTime() - (1000 * 60 * 60 * 24));

        return Flowable.combineLatest(
                sessionDatabase.offerLocalDataDao().getActive().compose(RxSchedulers.ioFlowable()),
                sessionDatabase.appInstallDao().getInstallsSince(after).compose(RxSchedulers.ioFlowable()),
                (localOffers, tokens) -> {

                    final List<TimedOfferRound> result = new ArrayList<>();

                    final Map<String, OfferLocalData> map = new LinkedHashMap<>();
                    for (OfferLocalData localData : localOffers) {
                        // Package ids are lower-cased so that install tokens match
                        // case-insensitively; the linked map keeps insertion order and a repeated
                        // package keeps the last row.
                        map.put(localData.getPackageId().toLowerCase(), localData);
                    }

                    // Result order follows the install records; each record adds at most one
                    // round, so a package installed twice in the window can appear twice.
                    for (TokenRecord record : tokens) {

                        final OfferLocalData offerLocalData = map.get(record.getToken().toLowerCase());

                        if (offerLocalData == null) {
                            continue;
                        }

                        // Counts only installs after the first click, e.g. a click at minute 0
                        // followed by an install at minute 5 is included, while an install at
                        // minute minus 10 is skipped.
                        if (offerLocalData.getFirstClick().before(record.getCreatedAt())) {
                            result.add(offerLocalData.toTimedOfferRound());
                        }
                    }

                    return result;
                });
    }

    @NonNull
    private BiFunction<List<TimedOfferRound>, List<TimedOfferRound>, List<TimedOfferRound>> mergeTimedOfferRounds() {
        return new BiFunction<List<TimedOfferRound>, List<TimedOfferRound>, List<TimedOfferRound>>() {
            @Override
            public List<TimedOfferRound> apply(List<TimedOfferRound> cached, List<TimedOfferRound> local) throws Exception {

                // Appends local rounds whose package is not among the cached ones
                if (config.get()) {
                    // Matching compares package ids ignoring case, e.g. cached [Com.A] with local
                    // [com.a, com.b] ends as [Com.A, com.b]; when the preference is off the cached
                    // list is returned unchanged.
                    for (TimedOfferRound localRound : local) {

                        TimedOfferRound match = null;

                        for (TimedOfferRound cachedRound : cached) {
                            if (cachedRound.packageId.equalsIgnoreCase(localRound.packageId)) {
                                match = cachedRound;
                                break;
                            }
                        }

                        if (match == null) {
                            cached.add(localRound);
                        }
                    }
                }

                return cached;
            }
        };
    }

    @NonNull
    private Function<List<Offer>, Publisher<? extends List<Offer>>> loadOfferDetails() {
        // flatMapSingle can finish the per-offer screenshot loads in any order, so the resulting
        // list need not keep the input order.
        return offers -> Flowable.fromIterable(offers)
                .flatMapSingle(offer ->
                        cacheDatabase.settingsDao()
                                .findScreenshots(offer.publicIdentifier)
                                .compose(RxSchedulers.ioSingle())
                                .flatMap(items -> Flowable.fromIterable(items)
                                        .map(ScreenshotFunction.create())
                                        .toList())
                                .map(OfferListMapper.create(offer)))
                .toList()
                .toFlowable();
    }

    @Override
    public Completable clearOffers() {
        // Runs the cache deletion first and starts the session deletion only after it completes;
        // an error in the first step skips the second.
        return Completable.concatArray(deleteOffersAndRounds(), clearSessionOffers());
    }

    private Completable deleteOffersAndRounds() {
        // Offers and timed-offer rounds are deleted together within one action.
        return Completable.fromAction(() -> {
            cacheDatabase.settingsDao().deleteAllOffers();
            cacheDatabase.settingsDao().deleteAllTimedOfferRounds();
        }).compose(RxSchedulers.ioCompletable());
    }

    private Completable clearSessionOffers() {
        return Completable.fromAction(() -> sessionDatabase.offerLocalDataDao()
                .deleteAll())
                .compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Completable setOfferCompleted(String packageName, boolean completed) {
        // Nothing is written until the returned Completable is subscribed.
        return Completable.fromAction(() -> cacheDatabase.settingsDao().setOfferCompleted(packageName, completed)).compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Completable removeOffer(String publicIdentifier) {
        return Completable.fromAction(() -> cacheDatabase.settingsDao().deleteOffer(publicIdentifier)).compose(RxSchedulers.ioCompletable());
    }

    // Bodies of the stream steps that the function and action classes of this package hand back
    // to the repository.

    static MessageTag toScreenshotEntity(Offer offer, Screenshot screenshot) {
        MessageTag tag = new MessageTag();
        // The label carries the owning offer's public identifier, the same key that
        // findScreenshots uses to read screenshots back in loadOfferDetails.
        tag.setPosition(screenshot.internalId());
        tag.setName(screenshot.bigUrl);
        tag.setValue(screenshot.smallUrl);
        tag.setLabel(offer.publicIdentifier);
        return tag;
    }

    static Completable saveOfferEntities(OfferRepository repository, List<Pair<Message2, List<MessageTag>>> offers) {
        return Completable.fromAction(SubscriptionListTask.create(repository, offers))
                .compose(RxSchedulers.ioCompletable());
    }

    static void insertOfferEntities(OfferRepository repository, List<Pair<Message2, List<MessageTag>>> offers) {
        // The whole batch of offer and screenshot pairs goes to the DAO in a single insert call.
        repository.cacheDatabase.settingsDao().insertMessages(offers);
    }

    static Publisher<List<Offer>> toCategoryOffers(Pair<List<Message2>, Map<String, OfferLocalData>> pair) {
        // Converts each row with the pair's local-data map and emits the converted offers as one
        // list.
        return Flowable.fromIterable(pair.first)
                .map(UserProfileMapper.create(pair))
                .toList()
                .toFlowable();
    }

    static Offer toCategoryOffer(Pair<List<Message2>, Map<String, OfferLocalData>> pair, Message2 entity) {
        // Local data is looked up by the entity's id, giving null when none is stored.
        return EntityConverters.toOffer(entity, pair.second.get(entity.getId()));
    }

    static Publisher<List<Offer>> toTypeOffers(Pair<List<Message2>, Map<String, OfferLocalData>> pair) {
        return Flowable.fromIterable(pair.first)
                .map(UserProfileRoundMapper.create(pair))
                .toList()
                .toFlowable();
    }

    static Offer toTypeOffer(Pair<List<Message2>, Map<String, OfferLocalData>> pair, Message2 entity) {
        return EntityConverters.toOffer(entity, pair.second.get(entity.getId()));
    }

    static Offer toOffer(Pair<Message2, Map<String, OfferLocalData>> pair) {
        return EntityConverters.toOffer(pair.first, pair.second.get(pair.first.getId()));
    }

    static Rule toGoalEntity(TimedOfferRound round, TimedOfferGoal goal) {
        Rule rule = new Rule();
        // Goal fields are spread over the rule columns, and the condition stores the round's offer
        // id, which loadGoals later passes to observeRules to read them back.
        rule.setPriority(goal.requiredTimeSeconds);
        rule.setLimit(goal.payoutInCredits);
        rule.setInterval(goal.trackedTimeSeconds);
        rule.setEnabled(goal.completed);
        rule.setCondition(round.offerId);
        return rule;
    }

    static void insertRoundEntities(OfferRepository repository, List<Pair<TimedOfferRound2, List<Rule>>> rounds) {
        repository.cacheDatabase.settingsDao().insertAlerts(rounds);
    }

    static Single<TimedOfferRound> loadGoals(OfferRepository repository, TimedOfferRound round) {
        // Reads the rule rows stored for the round's offer id, converts each to a goal, and
        // attaches the resulting list to the round.
        return repository.cacheDatabase.settingsDao()
                .observeRules(round.offerId)
                .compose(RxSchedulers.ioSingle())
                .flatMap(rules -> Flowable.fromIterable(rules)
                        .map(RuleFunction.create())
                        .toList())
                .map(TimedOfferRoundMapper.create(round));
    }

    static TimedOfferRound withGoals(TimedOfferRound round, List<TimedOfferGoal> goals) {
        // Modifies the given round and returns the same instance.
        round.goals = goals;
        return round;
    }

    static Offer withScreenshots(Offer offer, List<Screenshot> screenshots) {
        // Modifies the given offer and returns the same instance.
        offer.screenshots = screenshots;
        return offer;
    }
}
