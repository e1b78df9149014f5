package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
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
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

@Singleton
public class OfferRepository implements OfferStorage {

    final CacheRoomDatabase cacheDatabase;
    final SessionRoomDatabase sessionDatabase;
    private final AddLocalTimedOffersPreference config;

    @Inject
    public OfferRepository(CacheRoomDatabase cacheDatabase, SessionRoomDatabase sessionDatabase, AddLocalTimedOffersPreference addLocalTimedOffersPreference) {
        this.cacheDatabase = cacheDatabase;
        this.sessionDatabase = sessionDatabase;
        this.config = addLocalTimedOffersPreference;
    }

    @Override
    public Completable saveOffers(final List<Offer> offers) {

        // A null or empty list is not a no-op: it deletes every cached offer.
        if (offers == null || offers.size() == 0) {
            return Completable.fromAction(() -> cacheDatabase.settingsDao().deleteAllOffers())
                    .compose(RxSchedulers.identityCompletableMain());
        }

        // Each offer is paired with its mapped screenshot list before the collected pairs go to
        // ProfileListMapper.
        return Flowable.fromIterable(offers).d(offer ->
                Flowable.a(
                        Flowable.b(offer).i(OfferFunction.create()),
                        Flowable.a(offer.screenshots)
                                .i(OfferScreenshotMapper.create(offer))
                                .j()
                                .c(),
                        UserProfileListPairFunction.create())).j()
                .c(ProfileListMapper.create(this));

    }

    @NonNull
    public Flowable<Map<String, OfferLocalData>> getStoredOffersMap() {
        return sessionDatabase.appInstallDao()
                .findAll()
                .a(RxSchedulers.identitySingle())
                .i(list -> {

                    // Keyed by public identifier. If two records share one, the later record in
                    // the list wins.
                    final Map<String, OfferLocalData> map = new HashMap<>();

                    for (OfferLocalData localData : list) {
                        map.put(localData.getPublicIdentifier(), localData);
                    }

                    return map;
                });
    }

    @Override
    public Completable saveOffer(final Offer o) {

        OfferLocalData model = new OfferLocalData();
        model.setPublicIdentifier(o.publicIdentifier);
        model.setPackageId(o.packageIdentifier);
        model.setAppName(o.appName);
        model.setIconUrl(o.iconImageUrl);

        return sessionDatabase.appInstallDao()
                .findByPublicIdentifier(o.publicIdentifier)
                .a(RxSchedulers.identityObservableMain())
                .b(model)
                .c(localData -> {
                    // Every save marks the record as clicked. The first-click date is set only
                    // once, so later clicks keep the original time.
                    localData.setInternalClicked(true);
                    if (localData.getFirstClick() == null) {
                        localData.setFirstClick(new Date());
                    }
                    return localData;
                })
                .b(localData -> Completable.a(ObserverTask.create(this, localData))
                        .a(RxSchedulers.identityCompletableMain()));
    }

    @Override
    public Completable saveTimedOfferRounds(final List<TimedOfferRound> timedOfferRounds) {

        // A null or empty list deletes every cached timed round instead of saving nothing.
        if (timedOfferRounds == null || timedOfferRounds.size() == 0) {
            return Completable.fromAction(() -> cacheDatabase.settingsDao().deleteAllTimedOfferRounds())
                    .compose(RxSchedulers.identityCompletableMain());
        }

        return Flowable.fromIterable(timedOfferRounds)
                .d(round ->
                        Flowable.a(
                                Flowable.b(round).i(TimedOfferRoundFunction.create()),
                                Flowable.a(round.goals).i(TimedOfferGoalMapper.create(round)).j().c(),
                                ProfileAndListPairFunction.create()))
                .j()
                .c(timedRounds -> Completable.a(DeleteListTask.create(this, timedRounds))
                        .a(RxSchedulers.identityCompletableMain()));
    }

    @Override
    public Flowable<List<TimedOfferRound>> getTimedOfferRounds() {
        // Cached rounds are combined with rounds derived from recent local clicks. See
        // mergeTimedOfferRounds for how duplicates are dropped.
        return Flowable.a(
                cacheDatabase.settingsDao()
                        .findTimedOfferRounds()
                        .a(RxSchedulers.identitySingle())
                        .d(list -> Flowable.a(list)
                                .i(PushSubscriptionFunction.create())
                                .h(TimedOfferRoundListMapper.create(this))
                                .j()
                                .c()),
                getRecentTimedOffers(),
                mergeTimedOfferRounds());
    }

    @Override
    public Flowable<List<Offer>> getOffersByCategory(String category) {
        return Flowable.a(
                cacheDatabase.settingsDao()
                        .findOffersByCategory(category)
                        .a(RxSchedulers.identitySingle()),
                getStoredOffersMap(),
                ListMapPairFunction.create())
                .d(PairUnwrapFunction.create())
                .d(loadOfferDetails());
    }

    @Override
    public Flowable<List<Offer>> getOffersByType(OfferType type) {
        return Flowable.a(
                cacheDatabase.settingsDao()
                        .findOffersByType(type.toString())
                        .a(RxSchedulers.identitySingle()),
                getStoredOffersMap(),
                ListMapPairFunctionB.create())
                .d(PairUnwrapFunctionB.create())
                .d(loadOfferDetails());
    }

    @Override
    public Maybe<Offer> getOffer(String packageName) {
        return Maybe.a(
                cacheDatabase.settingsDao()
                        .findOfferByPackageName(packageName)
                        .a(RxSchedulers.identityObservableMain()),
                getStoredOffersMap().take(1L).h(),
                OfferMapPairFunction.create())
                .c(PairUnwrapFunctionC.create());
    }

    @Override
    public Maybe<Offer> getOfferByKey(String key) {
        return Maybe.a(
                cacheDatabase.settingsDao()
                        .findOfferByKey(key)
                        .a(RxSchedulers.identityObservableMain()),
                getStoredOffersMap().take(1L).h(),
                (o, o1) -> new Pair<>(o, o1))
                .c(pair -> EntityConverters.toOffer(pair.first, pair.second.get(pair.first.getId())));
    }

    public Flowable<List<TimedOfferRound>> getRecentTimedOffers() {
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, which is 24 hours and fits in an int without
        // overflow.
        final Date after = new Date(new Date().getTime() - (1000 * 60 * 60 * 24));

        return Flowable.a(
                sessionDatabase.appInstallDao().findForTimedOffers().a(RxSchedulers.identitySingle()),
                sessionDatabase.offerLocalDataDao().findSince(after).a(RxSchedulers.identitySingle()),
                (localOffers, tokens) -> {

                    final List<TimedOfferRound> result = new ArrayList<>();

                    // Package ids are lowercased so the token match is case-insensitive. A later
                    // record with the same package replaces an earlier one.
                    final Map<String, OfferLocalData> map = new LinkedHashMap<>();
                    for (OfferLocalData localData : localOffers) {
                        map.put(localData.getPackageId().toLowerCase(), localData);
                    }

                    for (TokenRecord record : tokens) {

                        final OfferLocalData offerLocalData = map.get(record.getToken().toLowerCase());

                        if (offerLocalData == null) {
                            continue;
                        }

                        // Every matching token adds its own round, so three qualifying tokens for
                        // one package yield three rounds.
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
                if (config.isEnabled()) {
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
        // For each offer, its screenshots are loaded by public identifier and attached through
        // OfferListMapper before the list is rebuilt.
        return offers -> Flowable.fromIterable(offers)
                .h(offer ->
                        cacheDatabase.settingsDao()
                                .findScreenshots(offer.publicIdentifier)
                                .a(RxSchedulers.identityMaybe())
                                .a(items -> Flowable.a(items)
                                        .i(ScreenshotFunction.create())
                                        .j())
                                .d(OfferListMapper.create(offer)))
                .j()
                .c();
    }

    @Override
    public Completable clearAll() {
        // This clears both cached offers and timed rounds and the session's app-install records.
        return Completable.a(deleteOffersAndRounds(), clearSessionOffers());
    }

    private Completable deleteOffersAndRounds() {
        return Completable.fromAction(() -> {
            cacheDatabase.settingsDao().deleteAllOffers();
            cacheDatabase.settingsDao().deleteAllTimedOfferRounds();
        }).compose(RxSchedulers.identityCompletableMain());
    }

    private Completable clearSessionOffers() {
        return Completable.fromAction(() -> sessionDatabase.appInstallDao()
                .deleteAll())
                .compose(RxSchedulers.identityCompletableMain());
    }

    @Override
    public Completable setOfferCompleted(String packageName, boolean completed) {
        return Completable.fromAction(() -> cacheDatabase.settingsDao().setOfferCompleted(packageName, completed)).compose(RxSchedulers.identityCompletableMain());
    }

    @Override
    public Completable removeOffer(String publicIdentifier) {
        return Completable.fromAction(() -> cacheDatabase.settingsDao().deleteOffer(publicIdentifier)).compose(RxSchedulers.identityCompletableMain());
    }
}
