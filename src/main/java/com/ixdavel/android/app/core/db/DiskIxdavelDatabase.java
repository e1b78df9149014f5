/*
 * Stores and serves the app's persisted state behind the IxdavelDatabase interface, over one Realm
 * instance opened at construction plus typed preference wrappers. Every Realm save wraps
 * executeTransactionAsync in an Observable that emits a single null and completes on success, or
 * reports the transaction's error. Every list load maps live Realm results into model lists
 * through RealmMapper and turns errors into a null item. Preference-backed objects are served
 * through BehaviorSubjects kept in per-type sets, and each save re-reads the preference and pushes
 * the fresh value into every subject of that set. clearAll wipes both stores and keeps only the
 * device token.
 */
package com.ixdavel.android.app.core.db;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.db.prefs.DeviceProfilePref;
import com.ixdavel.android.app.core.db.prefs.DeviceTokenPref;
import com.ixdavel.android.app.core.db.prefs.GaidPref;
import com.ixdavel.android.app.core.db.prefs.GiftsBannersPref;
import com.ixdavel.android.app.core.db.prefs.OffersBannersPref;
import com.ixdavel.android.app.core.db.prefs.ShareStatisticsPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPushedToServerPref;
import com.ixdavel.android.app.core.db.prefs.UserTokenPref;
import com.ixdavel.android.app.core.db.realm.GiftVendorRealm;
import com.ixdavel.android.app.core.db.realm.HistoryRecordRealm;
import com.ixdavel.android.app.core.db.realm.NotificationRealm;
import com.ixdavel.android.app.core.db.realm.OfferRealm;
import com.ixdavel.android.app.core.db.realm.PrerollChannelRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.app.core.db.realm.RedeemedGiftRealm;
import com.ixdavel.android.app.core.db.realm.RedeemedOfferRealm;
import com.ixdavel.android.app.core.internal.CrashlyticsTree;
import com.ixdavel.android.app.core.internal.prefs.prefs.CachedGsonSharedPreference;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.RedeemedGiftDetails;
import com.ixdavel.android.core.model.RedeemedOffer;
import com.ixdavel.android.core.model.ShareStatistics;
import com.ixdavel.android.core.model.UserToken;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;
import com.ixdavel.android.core.utils.ChannelUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Disk-backed IxdavelDatabase. Scalar values and JSON blobs live in SharedPreferences; lists of
 * offers, gifts, notifications, history and channels live in Realm. Observable saves run on
 * Realm's async transaction thread. Load streams re-emit whenever the stored data changes.
 */
public class DiskIxdavelDatabase implements IxdavelDatabase {

	/**
	 * Opened once in the constructor. Realm instances are confined to the thread that opened them,
	 * so the synchronous queries below and the starting of async transactions must run on the
	 * constructing thread.
	 */
	private final Realm realm;

	private final SharedPreferences prefs;
	private final RealmConfiguration realmConfiguration;
	private final Subscriptions subscriptions;
	private final DeviceTokenPref deviceTokenPref;
	private final UserTokenPref userTokenPref;
	private final ShareTokenPref shareTokenPref;
	private final ShareTokenPushedToServerPref shareTokenPushedToServerPref;
	private final DeviceProfilePref deviceProfilePref;
	private final OffersBannersPref offersBannersPref;
	private final GiftsBannersPref giftsBannersPref;
	private final ShareStatisticsPref shareStatisticsPref;
	private final GaidPref gaidPref;
	private final TrackingManager trackingManager;
	private final CrashlyticsTree crashlyticsTree;

	/**
	 * Each load call for a preference-backed object adds a new subject here, and the matching
	 * notify method pushes into every subject in the set. The sets are only added to, so a subject
	 * stays here after its subscriber leaves.
	 */
	private final Set<BehaviorSubject<DeviceProfile>> deviceProfileSubjects = new HashSet<>();
	private final Set<BehaviorSubject<Banners>> offersBannersSubjects = new HashSet<>();
	private final Set<BehaviorSubject<Banners>> giftsBannersSubjects = new HashSet<>();
	private final Set<BehaviorSubject<ShareStatistics>> shareStatisticSubjects = new HashSet<>();
	/**
	 * After each device profile save, every observer here gets the newly read profile. The
	 * constructor fills it with the tracking manager and the crash reporting tree.
	 */
	private Set<DeviceProfileObserver> deviceProfileObservers = new HashSet<>();

	@Inject
	public DiskIxdavelDatabase(final SharedPreferences prefs, final RealmConfiguration realmConfiguration, final Subscriptions subscriptions,
							   final DeviceTokenPref deviceTokenPref, final UserTokenPref userTokenPref, final ShareTokenPref shareTokenPref,
							   final ShareTokenPushedToServerPref shareTokenPushedToServerPref, final DeviceProfilePref deviceProfilePref,
							   final OffersBannersPref offersBannersPref, final GiftsBannersPref giftsBannersPref,
							   final ShareStatisticsPref shareStatisticsPref, final GaidPref gaidPref,
							   final TrackingManager trackingManager,
							   final CrashlyticsTree crashlyticsTree) {

		this.prefs = prefs;
		this.realmConfiguration = realmConfiguration;
		this.subscriptions = subscriptions;
		this.deviceTokenPref = deviceTokenPref;
		this.userTokenPref = userTokenPref;
		this.shareTokenPref = shareTokenPref;
		this.shareTokenPushedToServerPref = shareTokenPushedToServerPref;
		this.deviceProfilePref = deviceProfilePref;
		this.offersBannersPref = offersBannersPref;
		this.giftsBannersPref = giftsBannersPref;
		this.shareStatisticsPref = shareStatisticsPref;
		this.gaidPref = gaidPref;
		this.trackingManager = trackingManager;
		this.crashlyticsTree = crashlyticsTree;

		// Opened after the fields are set and before any query. Every synchronous read and every
		// transaction start in this class goes through this instance.
		this.realm = Realm.getInstance(realmConfiguration);

		deviceProfileObservers.add(trackingManager);
		deviceProfileObservers.add(crashlyticsTree);

		// Each subject set is handed to subscriptions by reference, so subjects added later by the
		// load methods are included too.
		subscriptions.addHolderCollection(deviceProfileSubjects);
		subscriptions.addHolderCollection(offersBannersSubjects);
		subscriptions.addHolderCollection(giftsBannersSubjects);
		subscriptions.addHolderCollection(shareStatisticSubjects);
	}

	/**
	 * Both device and user tokens are non-empty: the present sign-in's tokens, whichever way the
	 * user signed in.
	 */
	@Override
	public boolean isLoggedIn() {

		return !TextUtils.isEmpty(deviceTokenPref.get()) && !TextUtils.isEmpty(userTokenPref.get());
	}

	@Override
	public String getFacebookToken() {

		// With no current Facebook access token, the result is an empty string, not null.
		return AccessToken.getCurrentAccessToken() != null ? AccessToken.getCurrentAccessToken().getToken() : "";
	}

	@Override
	public void saveDeviceToken(final DeviceToken token) {

		// A null token clears the stored value instead of throwing.
		deviceTokenPref.set(token == null ? null : token.token);
	}

	@Override
	public DeviceToken loadDeviceToken() {

		// A wrapper is always returned, even when nothing is stored, so callers must check the
		// token string inside it instead of the wrapper.
		return new DeviceToken(deviceTokenPref.get());
	}

	@Override
	public void saveUserToken(final UserToken token) {

		userTokenPref.set(token == null ? null : token.token);
	}

	@Override
	public UserToken loadUserToken() {

		return new UserToken(userTokenPref.get());
	}

	@Override
	public void saveGaid(final Gaid gaid) {

		gaidPref.set(gaid);
	}

	@Override
	public Gaid loadGaid() {

		return gaidPref.getValue();
	}

	@Override
	public void saveShareCode(final String shareToken) {

		shareTokenPref.set(shareToken);
	}

	@Override
	public String loadShareCode() {

		return shareTokenPref.get();
	}

	@Override
	public boolean isShareCodePushed() {

		// Set to true only by setShareCodePushed. Nothing in this class sets it back to false
		// except the preference wipe in clearAll.
		return shareTokenPushedToServerPref.get();
	}

	@Override
	public void setShareCodePushed() {

		shareTokenPushedToServerPref.set(true);
	}

	@Override
	public Observable<Void> saveGiftVendors(final List<GiftVendor> giftVendors) {

		// The defaultIfEmpty(null) applies only to the created branch. The transaction signals
		// just completion, so defaultIfEmpty turns a success into one null item and then
		// completion. A null list instead yields an empty stream with no item and no transaction.
		return giftVendors == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(
				realmAsync -> Observable.from(giftVendors).map(RealmMapper::toRealm).toBlocking().subscribe(new BaseObserver<GiftVendorRealm>() {

					@Override
					public void onNext(final GiftVendorRealm giftVendorRealm) {

						realmAsync.copyToRealmOrUpdate(giftVendorRealm);
					}

					@Override
					public void onError(final Throwable e) {

						// An error from mapping a vendor is passed to the outer subscriber. It is
						// raised inside the transaction thread's blocking subscription.
						subscriber.onError(e);
					}
				}), subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<List<GiftVendor>> loadGiftVendors() {

		// asObservable on the async results emits again every time the stored vendors change, so
		// each emission is a full, newly mapped list, not a delta.
		return realm.where(GiftVendorRealm.class).findAllAsync()
				.asObservable()
				.flatMap(giftRealms -> Observable.just(giftRealms)
						.flatMapIterable(realmResults -> realmResults)
						.map(RealmMapper::fromRealm)
						.toList())
				.onErrorReturn(throwable -> {
					// The error is logged, then the stream emits null and completes, so
					// subscribers must handle a null list and will get no further updates.
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> saveNotifications(final List<Notification> notifications) {

		// Notifications are always inserted with copyToRealm, never merged, so saving the same
		// list twice stores two copies of each notification.
		return notifications == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(
				realmAsync -> Observable.from(notifications).map(RealmMapper::toRealm).toBlocking().subscribe(new BaseObserver<NotificationRealm>() {

					@Override
					public void onNext(final NotificationRealm offerRealm) {

						// A fresh internal id is set before each insert, because
						// updateNotificationShown finds rows by this id. It is the high 64 bits of
						// a random UUID, written in decimal.
						offerRealm.setInternalId(String.valueOf(UUID.randomUUID().getMostSignificantBits()));
						realmAsync.copyToRealm(offerRealm);
					}

					@Override
					public void onError(final Throwable e) {

						subscriber.onError(e);
					}
				}), subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<List<Notification>> loadNotifications() {

		// Only notifications not yet marked shown are emitted. Once updateNotificationShown sets
		// the flag, the live query emits a new list without that row.
		return realm.where(NotificationRealm.class).equalTo("shown", false)
				.findAllAsync()
				.asObservable()
				.flatMap(notificationRealms -> Observable.just(notificationRealms)
						.flatMapIterable(realmResults -> realmResults)
						.map(RealmMapper::fromRealm)
						.toList())
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> updateNotificationShown(String internalId) {

		// The flag is changed on a managed row inside the transaction, so the change is saved on
		// commit. The Observable emits one null and completes even when the id was not found.
		return Observable.<Void> create(subscriber -> realm.executeTransactionAsync(realmAsync -> {
			// The id is the random internal id set in saveNotifications, not an id sent by the
			// server.
			NotificationRealm notification = realmAsync.where(NotificationRealm.class).equalTo("internalId", internalId).findFirst();
			if (notification != null) {
				notification.setShown(true);
			} else {
				Timber.e("Trying to remove notification that is not in DB");
			}
		}, subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<Void> saveOffers(final List<Offer> offers, final String type) {

		// type is dereferenced inside the transaction, so it must not be null. Otherwise the
		// transaction fails and the error reaches onError.
		return offers == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(realmAsync -> {
			// Deletes before inserting, so offers missing from the new list disappear. The
			// "all_walls" type replaces every stored offer.
			if (type.equals("all_walls")) {
				realmAsync.where(OfferRealm.class).findAll().deleteAllFromRealm();
			} else {
				// Any other type removes rows of that type and all "all_walls" rows, and leaves
				// every other type alone. For example, saving type "x" over stored rows of types
				// x, y and all_walls leaves only the y rows plus the new list.
				realmAsync.where(OfferRealm.class).equalTo("type", type).or().equalTo("type", "all_walls").findAll().deleteAllFromRealm();
			}
			// Runs blocking on the transaction thread, so every insert finishes before the
			// transaction commits.
			Observable.from(offers).map(RealmMapper::toRealm).toBlocking().subscribe(new BaseObserver<OfferRealm>() {

				@Override
				public void onNext(final OfferRealm offerRealm) {

					realmAsync.copyToRealmOrUpdate(offerRealm);
				}

				@Override
				public void onError(final Throwable e) {

					subscriber.onError(e);
				}
			});
		}, subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<List<Offer>> loadOffers(String type) {

		Observable<RealmResults<OfferRealm>> obs;

		if ("all_walls".equals(type)) {
			// Mirrors saveOffers: "all_walls" loads every stored offer whatever its type.
			obs = realm.where(OfferRealm.class).findAllAsync().asObservable();
		} else {
			// Any other type loads its own offers plus the "all_walls" offers, the same set that
			// saveOffers replaces for that type.
			obs = realm.where(OfferRealm.class).equalTo("type", type).or().equalTo("type", "all_walls")
					.findAllAsync().asObservable();
		}

		// Each change to the query's results is flattened row by row, mapped to a model and packed
		// back into one list.
		return obs.flatMap(offerRealms -> Observable.just(offerRealms)
				.flatMapIterable(realmResults -> realmResults)
				.map(RealmMapper::fromRealm)
				.toList())
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> saveRedeemedGifts(final List<RedeemedGift> redeemedGifts) {

		// For each incoming gift, the stored row with the same id is looked up first (null if
		// none). The mapper gets both, so it can combine the new gift with a row that already
		// exists.
		return redeemedGifts == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(
				realmAsync -> Observable.from(redeemedGifts)
						.flatMap(redeemedGift -> Observable.just(realmAsync.where(RedeemedGiftRealm.class).equalTo("id", redeemedGift.id).findFirst())
								.map(redeemedGiftRealm -> RealmMapper.toRealm(redeemedGiftRealm, redeemedGift)))
						.toBlocking()
						.subscribe(new BaseObserver<RedeemedGiftRealm>() {

							@Override
							public void onNext(final RedeemedGiftRealm redeemedGiftRealm) {

								// The row is matched by primary key, so an existing gift is
								// overwritten instead of duplicated.
								realmAsync.copyToRealmOrUpdate(redeemedGiftRealm);
							}

							@Override
							public void onError(final Throwable e) {

								subscriber.onError(e);
							}
						}), subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<List<RedeemedGift>> loadRedeemedGifts() {

		return realm.where(RedeemedGiftRealm.class).findAllAsync()
				.asObservable()
				.flatMap(redeemedGiftRealms -> Observable.just(redeemedGiftRealms)
						.flatMapIterable(realmResults -> realmResults)
						.map(RealmMapper::fromRealm)
						.toList())
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> saveRedeemedOffers(final List<RedeemedOffer> redeemedOffers) {

		// Unlike redeemed gifts, redeemed offers are fully replaced on each save. An empty list
		// therefore clears the table.
		return redeemedOffers == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(realmAsync -> {
			// The delete runs in the same transaction as the inserts, so readers never see the
			// table empty between the two steps.
			realmAsync.where(RedeemedOfferRealm.class).findAll().deleteAllFromRealm();

			Observable.from(redeemedOffers).map(RealmMapper::toRealm).toBlocking().subscribe(new BaseObserver<RedeemedOfferRealm>() {

				@Override
				public void onNext(final RedeemedOfferRealm realm) {

					// copyToRealm, not copyOrUpdate, is enough here because the table was just
					// emptied.
					realmAsync.copyToRealm(realm);
				}

				@Override
				public void onError(final Throwable e) {

					subscriber.onError(e);
				}
			});
		}, subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<List<RedeemedOffer>> loadRedeemedOffers() {

		return realm.where(RedeemedOfferRealm.class).findAllAsync()
				.asObservable()
				.flatMap(redeemedOfferRealms -> Observable.just(redeemedOfferRealms)
						.flatMapIterable(realmResults -> realmResults)
						.map(RealmMapper::fromRealm)
						.toList())
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> saveCreditHistory(List<HistoryRecord> historyRecords) {

		return historyRecords == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(
				realmAsync -> Observable.from(historyRecords).map(RealmMapper::toRealm).toBlocking().subscribe(new BaseObserver<HistoryRecordRealm>() {

					@Override
					public void onNext(final HistoryRecordRealm historyRecord) {

						realmAsync.copyToRealmOrUpdate(historyRecord);
					}

					@Override
					public void onError(final Throwable e) {

						subscriber.onError(e);
					}
				}), subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<List<HistoryRecord>> loadCreditHistory() {

		// The same live-results pattern as the other list loads. History rows are emitted in
		// Realm's default order, not sorted by date.
		return realm.where(HistoryRecordRealm.class).findAllAsync()
				.asObservable()
				.flatMap(historyRecordRealms -> Observable.just(historyRecordRealms)
						.flatMapIterable(realmResults -> realmResults)
						.map(RealmMapper::fromRealm)
						.toList())
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Date> recentHistoryDate() {

		// Runs synchronously when the method is called, not when the Observable is subscribed. It
		// takes the earliest stored occurredAt and steps back one second. For example, an earliest
		// record at 10:00:05.000 gives 10:00:04.000.
		Long time = realm.where(HistoryRecordRealm.class).minimumDate("occurredAt").getTime() - 1000L;

		return Observable.just(new Date(time));
	}

	@Override
	public Observable<Void> clearCreditHistory() {

		// Unlike the save methods, this one emits its null item directly on success instead of
		// using defaultIfEmpty.
		return Observable.create(subscriber -> realm.executeTransactionAsync(
				realmAsync -> realmAsync.where(HistoryRecordRealm.class).findAll().deleteAllFromRealm(),
				() -> {
					// One null item is emitted, so subscribers that wait for an item, not for
					// completion, still see that the clear has finished.
					subscriber.onNext(null);
					subscriber.onCompleted();
				},
				subscriber::onError));
	}

	@Override
	public Observable<Void> saveRedeemedGiftDetails(final RedeemedGiftDetails redeemedGiftDetails) {

		// Details are only merged into the gift row found by id. With no such row, the mapper gets
		// null together with the details.
		return redeemedGiftDetails == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(
				realmAsync -> Observable.from(Collections.singletonList(realmAsync.where(RedeemedGiftRealm.class).equalTo("id", redeemedGiftDetails.id).findFirst()))
						.map(redeemedGiftRealm -> RealmMapper.toRealm(redeemedGiftRealm, redeemedGiftDetails))
						.toBlocking()
						.subscribe(new BaseObserver<RedeemedGiftRealm>() {

							@Override
							public void onNext(final RedeemedGiftRealm redeemedGiftRealm) {

								realmAsync.copyToRealmOrUpdate(redeemedGiftRealm);
							}

							@Override
							public void onError(final Throwable e) {

								subscriber.onError(e);
							}
						}), subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<RedeemedGiftDetails> loadRedeemedGiftDetailsById(final String id) {

		// The query runs synchronously on this thread when the method is called, so the Observable
		// holds a single result taken at that moment and does not follow later changes. If the
		// mapper throws, the error is logged and null is emitted.
		return Observable.just(realm.where(RedeemedGiftRealm.class).equalTo("id", id).findFirst()).flatMap(giftRealm -> Observable.just(giftRealm).map(RealmMapper::fromRealmWithDetails))
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> saveDeviceProfile(final DeviceProfile deviceProfile) {

		// Subjects and device profile observers are refreshed only after the async write
		// completes, so they read back the value that was just stored.
		return deviceProfilePref.setAsync(deviceProfile).doOnCompleted(this::notifyDeviceProfileUpdated);
	}

	@Override
	public Observable<DeviceProfile> loadDeviceProfile() {

		// A BehaviorSubject keeps the latest value. A subscriber that arrives after the async
		// preference read has finished still gets the profile.
		final BehaviorSubject<DeviceProfile> behaviorSubject = BehaviorSubject.create();

		// Registered before the first read is started, so a save that finishes while the read is
		// running still reaches this subject.
		deviceProfileSubjects.add(behaviorSubject);
		loadPrefsForSubject(deviceProfilePref, behaviorSubject);

		// An error is logged and replaced by a single null, which also ends the stream for this
		// subscriber.
		return behaviorSubject.onErrorReturn(throwable -> {
			Timber.e(throwable, throwable.getMessage());
			return null;
		});
	}

	@Override
	public Observable<Void> saveOffersBanners(final Banners banners) {

		return offersBannersPref.setAsync(banners).doOnCompleted(this::notifyOffersBannersUpdated);
	}

	@Override
	public Observable<Banners> loadOffersBanners() {

		// The same subject pattern as loadDeviceProfile, fed by saveOffersBanners through
		// notifyOffersBannersUpdated.
		final BehaviorSubject<Banners> behaviorSubject = BehaviorSubject.create();

		offersBannersSubjects.add(behaviorSubject);
		loadPrefsForSubject(offersBannersPref, behaviorSubject);

		return behaviorSubject.onErrorReturn(throwable -> {
			Timber.e(throwable, throwable.getMessage());
			return null;
		});
	}

	@Override
	public Observable<Void> saveGiftsBanners(final Banners banners) {

		return giftsBannersPref.setAsync(banners).doOnCompleted(this::notifyGiftBannersUpdated);
	}

	@Override
	public Observable<Banners> loadGiftsBanners() {

		final BehaviorSubject<Banners> behaviorSubject = BehaviorSubject.create();

		giftsBannersSubjects.add(behaviorSubject);
		loadPrefsForSubject(giftsBannersPref, behaviorSubject);

		return behaviorSubject.onErrorReturn(throwable -> {
			Timber.e(throwable, throwable.getMessage());
			return null;
		});
	}

	@Override
	public Observable<Void> saveShareStatistics(final ShareStatistics statistics) {

		// Only the subjects are refreshed here. Unlike the device profile, no observer set is told
		// about the new statistics.
		return shareStatisticsPref.setAsync(statistics).doOnCompleted(this::notifyShareStatisticUpdated);
	}

	@Override
	public Observable<ShareStatistics> loadShareStatistics() {

		BehaviorSubject<ShareStatistics> behaviorSubject = BehaviorSubject.create();

		shareStatisticSubjects.add(behaviorSubject);
		loadPrefsForSubject(shareStatisticsPref, behaviorSubject);

		return behaviorSubject.onErrorReturn(throwable -> {
			Timber.e(throwable, throwable.getMessage());
			return null;
		});
	}

	@Override
	public Observable<Void> savePrerollChannels(final List<PrerollChannel> prerollChannels) {

		return prerollChannels == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(realmAsync -> {
			// Channels with an empty name are dropped before anything else, so they neither keep
			// an old row alive nor get stored. A null name would throw here and fail the
			// transaction.
			final List<PrerollChannel> prerollChannelsFiltered = Observable.from(prerollChannels).filter(it -> !it.name.isEmpty()).toList().toBlocking().first();
			// Keys of the kept channels. Stored channels whose key is not among them are deleted
			// below.
			final List<String> channelKeys = Observable.from(prerollChannelsFiltered).map(it -> it.key).toList().toBlocking().first();

			// Drop stored channels that are no longer in the incoming list
			if (channelKeys != null) {
				// Runs inside the write transaction on the async Realm, so deleting during the
				// loop is applied when it commits.
				final RealmResults<PrerollChannelRealm> prerollChannelRealms = realmAsync.where(PrerollChannelRealm.class).findAll();

				for (PrerollChannelRealm prerollChannelRealm : prerollChannelRealms) {
					if (!channelKeys.contains(prerollChannelRealm.getKey())) {
						RealmObject.deleteFromRealm(prerollChannelRealm);
					}
				}
			} else {
				realmAsync.where(PrerollChannelRealm.class).findAll().deleteAllFromRealm();
			}

			// Each channel's position in the filtered list is passed to the mapper.
			// loadPrerollChannels sorts by "order", which shows the position is stored there. For
			// example, incoming [A, B with empty name, C] gives A position 0 and C position 1.
			// indexOf matches by equals, so equal channels get the same index.
			Observable.from(prerollChannelsFiltered).map(it -> RealmMapper.toRealm(realmAsync, it, prerollChannelsFiltered.indexOf(it))).toBlocking()
					.subscribe(new BaseObserver<PrerollChannelRealm>() {

						@Override
						public void onNext(final PrerollChannelRealm prerollChannelRealm) {

							realmAsync.copyToRealmOrUpdate(prerollChannelRealm);
						}

						@Override
						public void onError(final Throwable e) {

							subscriber.onError(e);
						}
					});
		}, subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<List<PrerollChannel>> loadPrerollChannels() {

		// Sorted ascending by the order field written in savePrerollChannels, so the list comes
		// back in the order the last save sent it.
		return realm.where(PrerollChannelRealm.class).findAllSortedAsync("order", Sort.ASCENDING).asObservable()
				.flatMap(prerollChannelRealms -> Observable.just(prerollChannelRealms)
						.flatMapIterable(realmResults -> realmResults)
						.map(RealmMapper::fromRealm)
						.toList())
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> savePrerollChannelDetails(final PrerollChannel prerollChannel) {

		// Only updates a channel that is already stored. With an unknown key nothing is written,
		// and the Observable still emits null and completes.
		return prerollChannel == null ? Observable.<Void> empty() : Observable.<Void> create(subscriber -> realm.executeTransactionAsync(realmAsync -> {
			// Looked up by key on the async Realm, because managed rows from the UI-thread
			// instance cannot be used on the transaction thread.
			PrerollChannelRealm prerollChannelRealmResult = realmAsync.where(PrerollChannelRealm.class).equalTo("key", prerollChannel.key).findFirst();

			if (prerollChannelRealmResult != null) {
				// A channel that fails ChannelUtils.isValid is removed instead of being updated,
				// so it also drops out of loadPrerollChannels.
				if (!ChannelUtils.isValid(prerollChannel)) {
					RealmObject.deleteFromRealm(prerollChannelRealmResult);
				} else {
					Observable.from(Collections.singletonList(prerollChannelRealmResult))
							.map(prerollChannelRealm -> RealmMapper.toRealm(realmAsync, prerollChannelRealm, prerollChannel)).toBlocking()
							.subscribe(new BaseObserver<PrerollChannelRealm>() {

								@Override
								public void onNext(final PrerollChannelRealm prerollChannelRealm) {

									realmAsync.copyToRealmOrUpdate(prerollChannelRealm);
								}

								@Override
								public void onError(final Throwable e) {

									subscriber.onError(e);
								}
							});
				}
			}
		}, subscriber::onCompleted, subscriber::onError)).defaultIfEmpty(null);
	}

	@Override
	public Observable<PrerollChannel> loadPrerollChannelDetails(final String prerollChannelKey) {

		// The query runs eagerly on the calling thread, and the single result is mapped once.
		// Mapper errors are logged and turned into a null item.
		return Observable.just(realm.where(PrerollChannelRealm.class).equalTo("key", prerollChannelKey).findFirst()).map(RealmMapper::fromRealm)
				.onErrorReturn(throwable -> {
					Timber.e(throwable, throwable.getMessage());
					return null;
				});
	}

	@Override
	public Observable<Void> clearAll() {

		// The device token survives the wipe of all preferences
		final String deviceToken = deviceTokenPref.get();

		// commit writes synchronously, so the token restored on the next line is not lost to a
		// pending clear.
		prefs.edit().clear().commit();
		// A null token, when none was stored, is written back as null.
		deviceTokenPref.set(deviceToken);

		// Called before the Realm wipe, so database subscriptions are ended before their data
		// disappears.
		subscriptions.unsubscribeAllDatabase();

		// The delete runs synchronously on the calling thread with the shared instance, unlike the
		// async transactions used by the save methods.
		realm.beginTransaction();
		realm.deleteAll();
		realm.commitTransaction();

		// All the work has already run by the time this returns. Subscribers only get completion,
		// and subscribing does nothing again.
		return Observable.empty();
	}

	/**
	 * Called after saveDeviceProfile completes. It reads the preference twice: once for each
	 * registered subject and once for the observer fan-out below.
	 */
	public void notifyDeviceProfileUpdated() {

		notifyForSubjects(deviceProfilePref, deviceProfileSubjects);

		// The profile is read asynchronously again, so the observers may run after the subjects
		// have received the value.
		deviceProfilePref.getAsync().compose(Parts.<DeviceProfile> customErrors()).subscribe(new BaseObserver<DeviceProfile>() {

			@Override
			public void onNext(final DeviceProfile deviceProfile) {
				super.onNext(deviceProfile);

				// Each observer gets the same profile instance, in HashSet iteration order, so no
				// order between them can be relied on.
				for (DeviceProfileObserver deviceProfileObserver : deviceProfileObservers) {
					deviceProfileObserver.onDeviceProfileUpdate(deviceProfile);
				}
			}
		});
	}

	public void notifyOffersBannersUpdated() {

		notifyForSubjects(offersBannersPref, offersBannersSubjects);
	}

	public void notifyGiftBannersUpdated() {

		notifyForSubjects(giftsBannersPref, giftsBannersSubjects);
	}

	public void notifyShareStatisticUpdated() {

		notifyForSubjects(shareStatisticsPref, shareStatisticSubjects);
	}

	/**
	 * Starts one async preference read per subject. With N subjects, one save leads to N reads.
	 */
	private static <T> void notifyForSubjects(final CachedGsonSharedPreference<T> prefs, final Set<BehaviorSubject<T>> subjects) {

		for (final BehaviorSubject<T> subject : subjects) {
			loadPrefsForSubject(prefs, subject);
		}
	}

	/**
	 * Reads the preference asynchronously and forwards each value to the subject. Errors are
	 * handled by the customErrors transformer and BaseObserver, so they never reach the subject.
	 */
	private static <T> void loadPrefsForSubject(final CachedGsonSharedPreference<T> prefs, final BehaviorSubject<T> subject) {

		// Used both for the first value of a new subject and for every refresh after a save.
		prefs.getAsync().compose(Parts.<T> customErrors()).subscribe(new BaseObserver<T>() {

			@Override
			public void onNext(final T t) {
				super.onNext(t);

				subject.onNext(t);
			}
		});
	}
}
