/*
 * Wraps the app's network services and local DataStore: each public operation issues a request,
 * and many then write the payload into storage before handing the unchanged response back. The
 * static cacheX helpers move a response's payload onto the worker scheduler and pass it, with the
 * response, to a store function. The storeX helpers save the payload and then re-emit the original
 * response, so a chain built on them emits only after the write completes. Enrollment saves tokens
 * and the enrollment method in preferences, and unenrollAndClear later reads that method to choose
 * its endpoint. Banner and share-statistics saves post EventBus events when notifyUpdates is set.
 * syncAllData runs the profile, offers, notifications and DataSync steps in sequence.
 */
package unnamed;

import com.ixdavel.android.core.bus.OffersBannersUpdated;
import com.ixdavel.android.core.bus.ShareStatisticUpdated;
import com.ixdavel.android.core.exceptions.DeviceProfileAfterLoginException;
import com.ixdavel.android.core.exceptions.LoginErrorException;
import com.ixdavel.android.core.model.ActivationCounter;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckOfferData;
import com.ixdavel.android.core.model.CheckOfferDataList;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import com.ixdavel.android.core.model.GiftVendors;
import com.ixdavel.android.core.model.History;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.model.Notifications;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.Offers;
import com.ixdavel.android.core.model.OffersPublicIdentifiers;
import com.ixdavel.android.core.model.PostCheckOfferDataList;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.PushSubscriptionUpdate;
import com.ixdavel.android.core.model.RedeemGiftResponse;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.RedeemedGifts;
import com.ixdavel.android.core.model.ShareStatistics;
import com.ixdavel.android.core.model.ShareTokenValidation;
import com.ixdavel.android.core.model.TrackAppInstallRequest;
import com.ixdavel.android.core.model.UserEnrollResponse;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.meed.accounts.AccessToken;
import com.ixdavel.android.core.model.meed.accounts.AuthToken;
import com.ixdavel.android.core.model.meed.accounts.AuthenticateRequest;
import com.ixdavel.android.core.model.meed.accounts.BasicUserData;
import com.ixdavel.android.core.model.meed.accounts.Credentials;
import com.ixdavel.android.core.model.meed.accounts.LoginType;
import com.ixdavel.android.core.model.timedoffers.AppInstallsData;
import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;
import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;
import com.ixdavel.android.core.network.CachedIxdavelService;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;
import com.ixdavel.android.core.network.UrlService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava2.Result;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public class IxdavelRepository {

    /**
     * Package-visible so DeviceEnrollFunction in the same package can call enrollDevice on it
     * directly; invalidateServiceCache also checks its runtime type.
     */
    final IxdavelService ixdavelService;
    private final IxdavelVideoService videoService;
    private final MeedAccountService accountService;
    private final UrlService urlService;

    /**
     * Holds preferences and every storage that the store helpers write to; also returned by
     * getCache.
     */
    final DataStore cache;
    private final AppSettings settings;

    /**
     * Worker scheduler that cache writes are observed on; it is also handed to DataSync.sync at
     * the end of syncAllData.
     */
    final Scheduler scheduler;
    private final Scheduler uiScheduler;

    private final DeviceInfoSource deviceInfoSource;
    private final GaidSource gaidSource;
    /**
     * Package-visible; used by cacheOffers to build InstalledAppsOfferFunction and by
     * sendAppInstalls.
     */
    final AppInstallsSource installedAppsSource;
    private final AppUninstallsSource uninstalledAppsSource;
    private final AppStateSource appStateSource;
    private final OffersService offersSource;

    /**
     * When false, postBannersUpdated and postShareStatisticUpdated post nothing, but the data is
     * still saved.
     */
    final boolean notifyUpdates;


    private final DataSync dataSync;
    private final DataCleaner dataCleaner;
    /**
     * Turns the history start date into the string that the credit-history request takes.
     */
    final DateFormatter dateFormatter;

    /**
     * Wall-clock milliseconds of the last advertising-id check; the initial 0 lets the first
     * refreshDeviceToken call pass its 60-second test, because the current time is far above
     * 60000.
     */
    long lastDeviceRefresh = 0L;

    public IxdavelRepository(IxdavelService ixdavelService,
                             IxdavelVideoService videoService,
                             MeedAccountService accountService,
                             UrlService urlService,
                             DataStore cache,
                             AppSettings settings,
                             Scheduler scheduler,
                             Scheduler uiScheduler,
                             DeviceInfoSource deviceInfoSource,
                             GaidSource gaidSource,
                             AppInstallsSource appInstallsSource,
                             AppUninstallsSource appUninstallsSource,
                             AppStateSource appStateSource,
                             OffersService offersSource,
                             boolean notifyUpdates) {

        this.ixdavelService = ixdavelService;
        this.videoService = videoService;
        this.accountService = accountService;
        this.urlService = urlService;
        this.cache = cache;
        this.settings = settings;
        this.scheduler = scheduler;
        this.uiScheduler = uiScheduler;
        this.deviceInfoSource = deviceInfoSource;
        this.gaidSource = gaidSource;
        this.installedAppsSource = appInstallsSource;
        this.uninstalledAppsSource = appUninstallsSource;
        this.appStateSource = appStateSource;
        this.offersSource = offersSource;
        this.notifyUpdates = notifyUpdates;

        // DataSync and DataCleaner receive this repository along with the same cache and service
        // it holds.
        dataSync = new DataSync(this, cache, ixdavelService);
        dataCleaner = new DataCleaner(this, cache, ixdavelService);
        dateFormatter = DateFormatters.getInstance();
    }

    /**
     * Reads the device description first and then hands it to DeviceEnrollFunction, which sends
     * it; if the device info Single fails, nothing is posted.
     */
    public Single<BaseResponse<DeviceToken>> enrollDevice() {
        return deviceInfoSource.fetchDeviceInfo()
                .flatMap(DeviceEnrollFunction.of(this));
    }

    /**
     * Stores the whole returned token and, separately, its deviceId. The share token is marked as
     * sent only when the enrollment request carried a non-empty one.
     */
    static void saveEnrolledDevice(IxdavelRepository repository, boolean hasShareToken, BaseResponse response) throws Exception {
        repository.cache.getPreferences().saveDeviceToken((DeviceToken) response.data);
        repository.cache.getPreferences().saveDeviceId(((DeviceToken) response.data).deviceId);
        if (hasShareToken) {
            repository.cache.getPreferences().markShareTokenSent();
        }
    }

    /**
     * Legacy enrollment has no success check, so every successful response reaches the doOnSuccess
     * hook, including one with null data.
     */
    public Single<BaseResponse<UserEnrollResponse>> enrollUser(String subId) {
        return ixdavelService
                .enrollUser(subId)
                .doOnSuccess(LegacyEnrollConsumer.create(this));
    }

    /**
     * The three identity fields are saved only when data is present, but the enrollment method is
     * written in every case. unenrollAndClear reads that method, and any value other than the Meed
     * one selects the legacy unenroll endpoint.
     */
    static void saveLegacyUserEnrollment(IxdavelRepository repository, BaseResponse response) throws Exception {
        if (response.data != null) {
            repository.cache.getPreferences().saveAuthToken(((UserEnrollResponse) response.data).token);
            repository.cache.getPreferences().saveUserDeviceUser(((UserEnrollResponse) response.data).userDeviceUser);
            repository.cache.getPreferences().saveMeedAccountId(((UserEnrollResponse) response.data).meedAccountId);
        }
        repository.cache.getPreferences().saveEnrollMethod("ENROLL_METHOD_LEGACY_FACEBOOK");
    }

    /**
     * The response is flat-mapped through EnrollResultCheck before the doOnSuccess hook, so if
     * that step turns it into an error, the hook does not run and nothing is saved.
     */
    public Single<BaseResponse<UserEnrollResponse>> enrollMeedUser(String id, Boolean isSilentEnroll) {
        return ixdavelService
                .enrollMeedUser(id, isSilentEnroll)
                .flatMap(EnrollResultCheck.getInstance())
                .doOnSuccess(BaseResponseConsumer.create(this));
    }

    /**
     * A false isSucceed becomes a LoginErrorException that carries the whole response; a true
     * value passes the same response on unchanged.
     */
    static SingleSource checkEnrollSucceeded(BaseResponse response) throws Exception {
        if (((UserEnrollResponse) response.data).isSucceed) {
            return Single.just(response);
        }
        return Single.error(new LoginErrorException(response));
    }

    /**
     * Saves the same fields as the legacy path but records the Meed method, which makes
     * unenrollAndClear call unenrollMeedUser later.
     */
    static void saveMeedUserEnrollment(IxdavelRepository repository, BaseResponse response) throws Exception {
        if (response.data != null) {
            repository.cache.getPreferences().saveAuthToken(((UserEnrollResponse) response.data).token);
            repository.cache.getPreferences().saveUserDeviceUser(((UserEnrollResponse) response.data).userDeviceUser);
            repository.cache.getPreferences().saveMeedAccountId(((UserEnrollResponse) response.data).meedAccountId);
        }
        repository.cache.getPreferences().saveEnrollMethod("ENROLL_METHOD_MEED");
    }

    public Single<BaseResponse<DeviceToken>> unenrollUser() {
        return ixdavelService.unenrollUser();
    }

    public Single<BaseResponse<DeviceToken>> unenrollMeedUser() {
        return ixdavelService.unenrollMeedUser();
    }

    /**
     * Always requests the fixed "offers" placement; fetchBanners called directly with another
     * placement returns the raw response and writes nothing.
     */
    public Single<BaseResponse<Banners>> loadBanners() {
        return fetchBanners("offers")
                .flatMap(BaseResponseUnwrapper.create(this));
    }

    /**
     * The payload is wrapped in a new Single and observed on the worker scheduler, so the store
     * function does not run on the thread that delivered the network response.
     */
    static SingleSource cacheBanners(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(BannersStoreFunction.create(repository, response));
    }

    /**
     * The update event fires only after the save completes, and the original response follows it.
     * If the save fails, neither the event nor the response is emitted and the error propagates.
     */
    static SingleSource storeBanners(IxdavelRepository repository, BaseResponse response, Banners banners) throws Exception {
        return repository.cache.getBannersStorage().saveBanners(banners)
                .doOnComplete(BannersUpdatedAction.create(repository))
                .andThen(Single.just(response));
    }

    /**
     * Posts to the default EventBus an event built with no arguments, so listeners have to read
     * the banners from storage.
     */
    static void postBannersUpdated(IxdavelRepository repository) throws Exception {
        if (repository.notifyUpdates) {
            EventBus.getDefault().post(new OffersBannersUpdated());
        }
    }

    public Single<BaseResponse<Banners>> fetchBanners(String placement) {
        return ixdavelService.banners(placement);
    }

    /**
     * Also called from reloadAfterRedeem and syncAllData, so both refresh the device profile
     * through this same chain.
     */
    public Single<BaseResponse<DeviceProfile>> loadDeviceProfile() {
        return ixdavelService.device()
                .flatMap(BaseResponseTransformer.create(this));
    }

    /**
     * Same shape as cacheBanners: the payload moves to the worker scheduler and is passed with the
     * response to the store function.
     */
    static SingleSource cacheDeviceProfile(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(DeviceProfileStoreFunction.create(repository, response));
    }

    /**
     * Saves the profile and re-emits the untouched response; unlike the banner path, no event is
     * posted.
     */
    static SingleSource storeDeviceProfile(IxdavelRepository repository, BaseResponse response, DeviceProfile profile) throws Exception {
        return repository.cache.getProfileStorage().saveDeviceProfile(profile).andThen(Single.just(response));
    }

    public Single<BaseResponse<ShareTokenValidation>> validateShareToken(String token) {
        return ixdavelService.validateShareToken(token);
    }

    public Single<BaseResponse<Void>> setShareToken(final String shareToken) {
        return ixdavelService.setShareToken(shareToken)
                .doOnSuccess(ShareTokenSetConsumer.create(this));
    }

    /**
     * The response body is not read, so any successful reply sets the flag. saveEnrolledDevice
     * sets the same flag when enrollment carried a token.
     */
    static void markShareTokenSent(IxdavelRepository repository, BaseResponse response) throws Exception {
        repository.cache.getPreferences().markShareTokenSent();
    }

    public Single<BaseResponse<Void>> setInstallationId(String installId) {
        return ixdavelService.setInstallationId(installId);
    }

    public Single<BaseResponse<GiftVendors>> loadGifts() {
        return ixdavelService.gifts()
                .flatMap(GiftsCacheFunction.create(this));
    }

    /**
     * Unlike most cache helpers, this maps the payload with GiftVendorsMapper before the hop. The
     * store function therefore receives the mapped vendors alongside the unmapped original
     * response.
     */
    static SingleSource cacheGifts(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just((GiftVendors) response.data)
                .map(new GiftVendorsMapper())
                .observeOn(repository.scheduler)
                .flatMap(GiftsStoreFunction.create(repository, response));
    }

    /**
     * Writes the vendors into gift storage, then emits the response it was given.
     */
    static SingleSource storeGifts(IxdavelRepository repository, BaseResponse response, GiftVendors vendors) throws Exception {
        return repository.cache.getGiftStorage().saveGiftVendors(vendors).andThen(Single.just(response));
    }

    public Single<BaseResponse<Notifications>> loadNotifications() {
        return ixdavelService.notifications()
                .flatMap(NotificationsCacheFunction.create(this));
    }

    static SingleSource cacheNotifications(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(NotificationsStoreFunction.create(repository, response));
    }

    /**
     * Saves into notification storage, then re-emits the response.
     */
    static SingleSource storeNotifications(IxdavelRepository repository, BaseResponse response, Notifications notifications) throws Exception {
        return repository.cache.getNotificationStorage().saveNotifications(notifications).andThen(Single.just(response));
    }

    /**
     * Offers come from offersSource rather than ixdavelService; getOfferByIdentifier and
     * syncAllData both reuse this chain.
     */
    public Single<BaseResponse<Offers>> loadOffers() {
        return offersSource.fetchOffers()
                .flatMap(OffersCacheFunction.create(this));
    }

    /**
     * The offer list is mapped with OffersMapper and then flat-mapped through
     * InstalledAppsOfferFunction, all before the move to the worker scheduler. The store function
     * gets the resulting list and the original response.
     */
    static SingleSource cacheOffers(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(((Offers) response.data).offers)
                .map(new OffersMapper())
                .flatMap(new InstalledAppsOfferFunction(repository.installedAppsSource))
                .observeOn(repository.scheduler)
                .flatMap(OffersStoreFunction.create(repository, response));
    }

    /**
     * Saves the list it is given, while the re-emitted response still holds the list as returned
     * by the source.
     */
    static SingleSource storeOffers(IxdavelRepository repository, BaseResponse response, List offers) throws Exception {
        return repository.cache.getOfferStorage().saveOffers(offers).andThen(Single.just(response));
    }

    /**
     * Looks in the cache first. If the stored lookup completes empty, all offers are loaded,
     * flattened to single offers, filtered by public identifier, and the first match is emitted;
     * no match completes empty. Example: a cache miss for "abc" with loaded offers x, abc, abc
     * emits the first abc.
     */
    public Maybe<Offer> getOfferByIdentifier(String identifier) {
        return cache.getOfferStorage().getOffer(identifier)
                .observeOn(scheduler)
                .switchIfEmpty(loadOffers()
                        .map(OffersExtractor.getInstance())
                        .toFlowable()
                        .flatMapIterable(ListIterableMapper.getInstance())
                        .filter(OfferIdentifierPredicate.create(identifier))
                        .firstElement())
                .observeOn(scheduler);
    }

    static List extractOffers(BaseResponse response) throws Exception {
        return ((Offers) response.data).offers;
    }

    /**
     * The searched identifier is the receiver of equals, so an offer whose public identifier is
     * null never matches.
     */
    static boolean hasIdentifier(String identifier, Offer offer) throws Exception {
        return identifier.equals(offer.publicIdentifier);
    }

    public Single<BaseResponse<RedeemedGifts>> loadRedeemedGifts() {
        return ixdavelService.redeemedGifts()
                .flatMap(RedeemedGiftsCacheFunction.create(this));
    }

    /**
     * Moves the redeemed-gifts payload to the worker scheduler before the store function runs.
     */
    static SingleSource cacheRedeemedGifts(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(RedeemedGiftsStoreFunction.create(repository, response));
    }

    static SingleSource storeRedeemedGifts(IxdavelRepository repository, BaseResponse response, RedeemedGifts gifts) throws Exception {
        return repository.cache.getGiftStorage().saveRedeemedGifts(gifts).andThen(Single.just(response));
    }

    /**
     * The identifier is carried into the cache step so that the stored gift gets the requested id.
     */
    public Single<BaseResponse<RedeemedGift>> getRedeemedGift(String identifier) {
        return ixdavelService.redeemedGiftById(identifier)
                .flatMap(RedeemedGiftCacheFunction.create(this, identifier));
    }

    static SingleSource cacheRedeemedGift(IxdavelRepository repository, String identifier, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(RedeemedGiftStoreFunction.create(repository, identifier, response));
    }

    /**
     * Overwrites the gift's id with the requested identifier before saving, so the stored entry is
     * keyed by what was asked for, whatever id the payload carried.
     */
    static SingleSource storeRedeemedGift(IxdavelRepository repository, String identifier, BaseResponse response, RedeemedGift gift) throws Exception {
        gift.id = identifier;
        return repository.cache.getGiftStorage().saveRedeemedGift(gift).andThen(Single.just(response));
    }

    public Single<BaseResponse<RedeemedGift>> redeemGift(String offerId) {
        return ixdavelService.redeemGift(offerId)
                .flatMap(RedeemRefreshFunction.create(this));
    }

    /**
     * After a redeem, the device profile is reloaded first, and only then is the gift fetched. The
     * value emitted downstream is the one produced after the profile reload, not the redeem reply
     * itself.
     */
    static SingleSource reloadAfterRedeem(IxdavelRepository repository, BaseResponse response) throws Exception {
        return repository.loadDeviceProfile().observeOn(repository.scheduler).flatMap(RedeemedGiftLoadFunction.create(repository, response));
    }

    /**
     * Takes only redeemedGiftId from the redeem reply; getRedeemedGift then fetches and stores
     * that gift.
     */
    static SingleSource loadRedeemedGiftAfterRedeem(IxdavelRepository repository, BaseResponse redeemResponse, BaseResponse profileResponse) throws Exception {
        return repository.getRedeemedGift(((RedeemGiftResponse) redeemResponse.data).redeemedGiftId);
    }

    public Single<BaseResponse<ShareStatistics>> loadShareStatistics() {
        return ixdavelService.shareStatistics()
                .flatMap(ShareStatisticsCacheFunction.create(this));
    }

    static SingleSource cacheShareStatistics(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(ShareStatisticsStoreFunction.create(repository, response));
    }

    /**
     * Like banners, the saved statistics trigger an update event before the response is
     * re-emitted, and a failed save suppresses both.
     */
    static SingleSource storeShareStatistics(IxdavelRepository repository, BaseResponse response, ShareStatistics statistics) throws Exception {
        return repository.cache.getShareStatisticsStorage().saveShareStatistics(statistics)
                .doOnComplete(ShareStatisticUpdatedAction.create(repository))
                .andThen(Single.just(response));
    }

    /**
     * Posts a no-argument ShareStatisticUpdated event to the default EventBus, only when
     * notifyUpdates is true.
     */
    static void postShareStatisticUpdated(IxdavelRepository repository) throws Exception {
        if (repository.notifyUpdates) {
            EventBus.getDefault().post(new ShareStatisticUpdated());
        }
    }

    /**
     * Requests the newest page from the server just as loadHistoryFresh does; the true flag only
     * stops loadNextHistoryPage from fetching further pages.
     */
    public Single<BaseResponse<History>> loadHistoryCached() {
        return loadHistory(null, true);
    }

    /**
     * Keeps paging through older records until a short page arrives or the hint's digest is
     * reached.
     */
    public Single<BaseResponse<History>> loadHistoryFresh() {
        return loadHistory(null, false);
    }

    /**
     * Without a hint, the request starts from the current date; with a hint, the start date is
     * read from history storage, and the hint itself is used only for the digest comparison. Each
     * page is requested, stored and then checked for a next page, in that order.
     */
    public Single<BaseResponse<History>> loadHistory(String dateHint, boolean useCache) {
        final Single<Date> historyLastRefreshDate = (dateHint == null)
                ? Single.just(new Date())
                : cache.getHistoryStorage().getLastHistoryDate();

        return historyLastRefreshDate
                .observeOn(scheduler)
                .flatMap(HistoryRequestFunction.create(this))
                .flatMap(HistoryCacheFunction.create(this))
                .flatMap(HistoryPagingFunction.create(this, dateHint, useCache));
    }

    /**
     * Asks for 30 records from the formatted date. loadNextHistoryPage treats 30 or more records
     * as a full page, so the two numbers must stay equal.
     */
    static SingleSource requestHistory(IxdavelRepository repository, Date date) throws Exception {
        return repository.ixdavelService.creditHistory(repository.dateFormatter.format(date), 30);
    }

    static SingleSource cacheHistory(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(HistoryStoreFunction.create(repository, response));
    }

    /**
     * Each page is saved before the paging check, so earlier pages are already stored if a later
     * request fails.
     */
    static SingleSource storeHistory(IxdavelRepository repository, BaseResponse response, History history) throws Exception {
        return repository.cache.getHistoryStorage().saveHistory(history).andThen(Single.just(response));
    }

    // A full page that has not reached the known digest makes another request from its last record
    static SingleSource loadNextHistoryPage(IxdavelRepository repository, String dateHint, boolean useCache, BaseResponse response) throws Exception {
        // Trace: a fresh load receives 30 records whose last digest is d30, which differs from the
        // null hint, so loadHistory("d30", false) runs. A page of 12 records, a cached load, or a
        // last digest equal to the hint instead ends paging and emits this page's response.
        int size = ((History) response.data).size();
        HistoryRecord lastRecord;
        if (size > 0) {
            lastRecord = ((History) response.data).get(((History) response.data).size() - 1);
        } else {
            lastRecord = null;
        }
        // An empty page or a last record without a digest never counts as having reached the hint.
        boolean reachedDigest = lastRecord != null && lastRecord.digest != null && lastRecord.digest.equals(dateHint);
        if (((History) response.data).size() >= 30 && !reachedDigest && !useCache) {
            // The recursive result replaces this page's response, so the subscriber receives only
            // the final page, while every page in between has already been stored.
            return repository.loadHistory(lastRecord != null ? lastRecord.digest : null, false);
        }
        return Single.just(response);
    }

    /**
     * Both tracking calls use the same video endpoint and provider value and differ only in the
     * completion type string.
     */
    public Single<BaseResponse<Void>> trackTrailerCompletion(String campaignId) {
        return videoService.trackVideoCompletion("aerserv", campaignId, "trailer");
    }

    public Single<BaseResponse<Void>> trackWatchAndPlayCompletion(String campaignId) {
        return videoService.trackVideoCompletion("aerserv", campaignId, "watch_and_play");
    }

    public Single<BaseResponse<AccessToken>> authenticate(LoginType loginType, String token) {
        return accountService.authenticate(AuthenticateRequest.createRequest(loginType, token));
    }

    public Single<BaseResponse<Void>> resetPassword(String email) {
        return accountService.resetPassword(email);
    }

    public Single<BaseResponse<Void>> resendEmailConfirmation(String email) {
        return ixdavelService.resendEmailConfirmation(email);
    }

    public Single<BaseResponse<AuthToken>> signUp(String email, String password) {
        return accountService.signUp(new Credentials(email, password));
    }

    /**
     * Reuses Credentials with the verification code in the password position.
     */
    public Single<BaseResponse<AuthToken>> verify(String email, String code) {
        return accountService.verify(new Credentials(email, code));
    }

    public Single<BaseResponse<Void>> setUserData(BasicUserData basicUserData) {
        return ixdavelService.setUserData(basicUserData);
    }

    public Single<BaseResponse<List<PushSubscription>>> loadPushSubscriptions() {
        return ixdavelService.pushSubscriptions()
                .flatMap(PushSubscriptionsCacheFunction.create(this));
    }

    static SingleSource cachePushSubscriptions(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(PushSubscriptionsStoreFunction.create(repository, response));
    }

    /**
     * Push subscriptions are kept in the profile storage, not in a storage of their own.
     */
    static SingleSource storePushSubscriptions(IxdavelRepository repository, BaseResponse response, List subscriptions) throws Exception {
        return repository.cache.getProfileStorage().savePushSubscriptions(subscriptions).andThen(Single.just(response));
    }

    /**
     * Sends only id-to-enabled pairs. If two subscriptions share an id, the later one in the list
     * wins; an empty list sends an empty map.
     */
    public Single<BaseResponse<Void>> updatePushSubscriptions(List<PushSubscription> subscriptions) {
        final Map<String, Boolean> enabledSubscriptions = new HashMap<>();

        for (PushSubscription subscription : subscriptions) {
            enabledSubscriptions.put(subscription.id, subscription.enabled);
        }

        return ixdavelService.updatePushSubscription(new PushSubscriptionUpdate(enabledSubscriptions));
    }

    /*
     * USAGE STATS
     */

    public Single<BaseResponse<Void>> sendAppUsage(AppUsageData appUsageData, boolean isTimedOffersSync) {
        return ixdavelService.sendAppUsage(appUsageData, isTimedOffersSync);
    }

    /**
     * Completes after the send, or at once when there is nothing to report; toCompletable discards
     * the response body.
     */
    public Completable sendAppInstalls() {
        return installedAppsSource.fetchAppInstalls()
                .flatMapCompletable(AppInstallsSendFunction.create(this));
    }

    /**
     * An empty package list skips the request entirely, so no empty batch reaches the server.
     */
    static CompletableSource sendAppInstallsData(IxdavelRepository repository, AppInstallsData data) throws Exception {
        if (data.packageIds.size() > 0) {
            return repository.ixdavelService.sendAppInstalls(data).toCompletable();
        }
        return Completable.complete();
    }

    public Completable sendAppUninstalls() {
        return uninstalledAppsSource.fetchAppUninstalls()
                .flatMapCompletable(AppUninstallsSendFunction.create(this));
    }

    /**
     * Same empty-list rule as sendAppInstallsData, applied to uninstalled packages.
     */
    static CompletableSource sendAppUninstallsData(IxdavelRepository repository, AppUninstallsData data) throws Exception {
        if (data.packageIds.size() > 0) {
            return repository.ixdavelService.sendAppUninstalls(data).toCompletable();
        }
        return Completable.complete();
    }

    /*
     * TIMED OFFERS
     */

    public Single<BaseResponse<TimedOfferRounds>> loadTimedOffers() {
        // Passes true for both flags of activeTimedOffers and runs the result through the
        // timed-offers cache step.
        return ixdavelService.activeTimedOffers(true, true)
                .flatMap(TimedOffersCacheFunction.create(this));
    }

    /**
     * The rounds are mapped through RoundOrderFunction before the hop to the worker scheduler, and
     * the store function receives the mapped rounds.
     */
    static SingleSource cacheTimedOffers(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data)
                .map(RoundOrderFunction.getInstance())
                .observeOn(repository.scheduler)
                .flatMap(TimedOffersStoreFunction.create(repository, response));
    }

    // Rounds without an order take their 1-based position in the list
    static TimedOfferRounds fillRoundOrder(TimedOfferRounds rounds) throws Exception {
        // Example: orders 0, 5, 0 become 1, 5, 3. Rounds are changed in place, and the same object
        // is returned.
        for (int index = 0; index < rounds.offerRounds.size(); index++) {
            if (rounds.offerRounds.get(index).order == 0) {
                rounds.offerRounds.get(index).order = index + 1;
            }
        }
        return rounds;
    }

    /**
     * Only the round list is saved, into offer storage, while the re-emitted response keeps the
     * whole rounds object.
     */
    static SingleSource storeTimedOffers(IxdavelRepository repository, BaseResponse response, TimedOfferRounds rounds) throws Exception {
        return repository.cache.getOfferStorage().saveTimedOfferRounds(rounds.offerRounds).andThen(Single.just(response));
    }

    /**
     * Refreshes a stored signed-in session at start: the user profile is fetched and stored again.
     */
    public Completable refreshSession() {
        // With no stored auth token, this completes without any request, because loadUserProfile
        // then emits a placeholder.
        return loadUserProfile().toCompletable();
    }

    public Single<BaseResponse<UserProfile>> loadUserProfile() {
        // The token is read when the method is called, not on subscription, so a token saved after
        // the Single is built is not seen.
        final String authToken = cache.getPreferences().getAuthToken();

        // A null or empty token skips the request and emits a response wrapping a new UserProfile,
        // which is not stored.
        return (authToken != null && authToken.length() > 0)
                ? ixdavelService.userProfile()
                .flatMap(UserProfileCacheFunction.create(this))
                : Single.just(new BaseResponse(new UserProfile()));
    }

    static SingleSource cacheUserProfile(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(UserProfileStoreFunction.create(repository, response));
    }

    static SingleSource storeUserProfile(IxdavelRepository repository, BaseResponse response, UserProfile profile) throws Exception {
        // Writes the profile to profile storage, then re-emits the response.
        return repository.cache.getProfileStorage().saveUserProfile(profile).andThen(Single.just(response));
    }

    public Single<BaseResponse<Void>> completeOnboarding() {
        // Invoked when the method is called, before the request is subscribed, whatever the
        // request's outcome.
        cache.getProfileStorage().markOnboardingCompleted();
        return ixdavelService.completeOnboarding()
                .flatMap(OnboardingCompleteFunction.create(this));
    }

    /**
     * Uses only the stored profile's current value; if storage emits none, firstOrError fails the
     * chain with NoSuchElementException.
     */
    static SingleSource hideOnboarding(IxdavelRepository repository, BaseResponse response) throws Exception {
        return repository.cache.getProfileStorage().getUserProfile()
                .take(1L)
                .firstOrError()
                .observeOn(repository.scheduler)
                .flatMap(OnboardingProfileStoreFunction.create(repository, response));
    }

    /**
     * Clears showOnboarding on the profile object read from storage, saves it back, and then emits
     * the server response.
     */
    static SingleSource storeProfileWithoutOnboarding(IxdavelRepository repository, BaseResponse response, UserProfile profile) throws Exception {
        profile.showOnboarding = false;
        return repository.cache.getProfileStorage().saveUserProfile(profile).andThen(Single.just(response));
    }

    public Single<BaseResponse<Void>> giveConsent() {
        return ixdavelService.giveConsent()
                .flatMap(ConsentGivenFunction.create(this));
    }

    /**
     * Unlike hideOnboarding, this tolerates an empty profile stream: firstElement yields an empty
     * Maybe, the completable completes without saving, and the response is still emitted.
     */
    static SingleSource hideConsent(IxdavelRepository repository, BaseResponse response) throws Exception {
        return repository.cache.getProfileStorage().getUserProfile()
                .take(1L)
                .firstElement()
                .flatMapCompletable(ConsentProfileStoreFunction.create(repository))
                .andThen(Single.just(response));
    }

    /**
     * Only the consent flag changes; the rest of the profile is saved back as it was read.
     */
    static CompletableSource storeProfileWithoutConsent(IxdavelRepository repository, UserProfile profile) throws Exception {
        profile.showConsent = false;
        return repository.cache.getProfileStorage().saveUserProfile(profile);
    }

    public Single<BaseResponse<Void>> removeTimedOffer(final String roundId, final String offerId) {
        // The server removal runs first and the local cleanup second. The refreshTimedOffers hook
        // runs only after both succeed.
        return ixdavelService.removeActiveTimedOfferById(roundId)
                .flatMap(TimedOfferRemoveFunction.create(this, offerId, roundId))
                .doOnSuccess(refreshTimedOffers());
    }

    static SingleSource removeStoredTimedOffer(IxdavelRepository repository, String offerId, String roundId, BaseResponse response) throws Exception {
        // Removes the usage sample by offer id and then the stored offer by round id, in that
        // order. The response is emitted only once both removals complete.
        return repository.cache.getUsageSampleStorage().removeSample(offerId)
                .andThen(repository.cache.getOfferStorage().removeOffer(roundId))
                .andThen(Single.just(response));
    }

    public Single<BaseResponse<Void>> unpauseTimedOffer(final String roundId) {
        return ixdavelService.unpauseActiveTimedOfferById(roundId)
                .flatMap(TimedOfferUnpauseFunction.create(this, roundId))
                .doOnSuccess(refreshTimedOffers());
    }

    static SingleSource unpauseStoredTimedOffer(IxdavelRepository repository, String roundId, BaseResponse response) throws Exception {
        // Marks the stored round as not completed, subscribed on the worker scheduler, before
        // re-emitting the response.
        return repository.cache.getOfferStorage().setOfferCompleted(roundId, false)
                .andThen(Single.just(response))
                .subscribeOn(repository.scheduler);
    }

    /**
     * Builds a new consumer on each call; removeTimedOffer and unpauseTimedOffer both use it as
     * their doOnSuccess hook.
     */
    private Consumer<BaseResponse<Void>> refreshTimedOffers() {
        return CacheInvalidateConsumer.create(this);
    }

    static void invalidateServiceCache(IxdavelRepository repository, BaseResponse response) throws Exception {
        // Only a CachedIxdavelService has a cache to clear; with any other service implementation,
        // this does nothing.
        if (repository.ixdavelService instanceof CachedIxdavelService) {
            ((CachedIxdavelService) repository.ixdavelService).clearCache();
        }
    }

    public Single<Result<String>> requestClickUrl(String url) {
        return urlService.requestClickUrl(url);
    }

    public Single<BaseResponse<Void>> updateEmail(String email) {
        return ixdavelService.updateEmail(email);
    }

    public Maybe<BaseResponse<List<ActivationCounter>>> loadActivationCounters() {
        // Uses the first emission of stored timed offers. If storage emits nothing, the chain
        // errors; if the list is empty, the result completes empty with no request and no save.
        return cache.getOfferStorage().getOffersByType(OfferType.TIMED)
                .take(1L)
                .firstOrError()
                .flatMapMaybe(ActivationCountersRequestFunction.create(this))
                .flatMap(ActivationCountersCacheFunction.create(this));
    }

    static MaybeSource requestActivationCounters(IxdavelRepository repository, List offers) throws Exception {
        // Collects the public identifiers of the given offers; with none, Maybe.empty is returned
        // and nothing is requested.
        List<String> identifiers = new ArrayList<>();
        for (Offer offer : (List<Offer>) offers) {
            identifiers.add(offer.publicIdentifier);
        }
        if (identifiers.size() > 0) {
            // The counter request is both subscribed and observed on the worker scheduler.
            return repository.ixdavelService.activationCounters(new OffersPublicIdentifiers(identifiers))
                    .toMaybe()
                    .subscribeOn(repository.scheduler)
                    .observeOn(repository.scheduler);
        }
        return Maybe.empty();
    }

    static MaybeSource cacheActivationCounters(IxdavelRepository repository, BaseResponse response) throws Exception {
        // flatMapMaybe keeps this step in the Maybe chain that loadActivationCounters builds.
        return Single.just(response.data).observeOn(repository.scheduler).flatMapMaybe(ActivationCountersStoreFunction.create(repository, response));
    }

    static MaybeSource storeActivationCounters(IxdavelRepository repository, BaseResponse response, List counters) throws Exception {
        // Saves the counters, re-emits the response, and converts it to a Maybe to fit that chain.
        return repository.cache.getActivationStorage().saveCounters(counters).andThen(Single.just(response)).toMaybe();
    }

    public Single<BaseResponse<CheckOfferDataList>> loadCheckOfferDataList() {
        return ixdavelService.checkOfferDataList()
                .flatMap(CheckOffersCacheFunction.create(this));
    }

    static SingleSource cacheCheckOffers(IxdavelRepository repository, BaseResponse response) throws Exception {
        return Single.just(response.data).observeOn(repository.scheduler).flatMap(CheckOffersStoreFunction.create(repository, response));
    }

    static SingleSource storeCheckOffers(IxdavelRepository repository, BaseResponse response, CheckOfferDataList list) throws Exception {
        // Only the offers list inside is saved, while the response keeps the whole object.
        return repository.cache.getCheckOfferStorage().saveCheckOffers(list.offers).andThen(Single.just(response));
    }

    public Single<BaseResponse<Void>> sendCheckedOffers(List<CheckOfferData> checkOffers) {
        // The same list that is posted is handed on, so local removal works on exactly the entries
        // that were sent.
        return ixdavelService.sendCheckedOfferDataList(new PostCheckOfferDataList(checkOffers))
                .flatMap(CheckOffersSentFunction.create(this, checkOffers));
    }

    static SingleSource removeSentCheckOffers(IxdavelRepository repository, List checkOffers, BaseResponse response) throws Exception {
        // Removes the posted entries on the worker scheduler, then re-emits the post's response; a
        // failed removal fails the chain.
        return repository.getCache().getCheckOfferStorage().removeCheckOffers(checkOffers)
                .subscribeOn(repository.scheduler)
                .andThen(Single.just(response));
    }

    public Single<BaseResponse<Void>> trackAppInstall(String packageName, Date createdAt, String advertisingId) {
        return ixdavelService.trackAppInstallEvent(
                new TrackAppInstallRequest(packageName, createdAt, advertisingId));
    }

    public Single<Result<String>> claimGoal(String goalUrl) {
        // Returns Retrofit's Result wrapper, so HTTP and network failures reach the caller as
        // values rather than as Single errors.
        return ixdavelService.claimGoal(goalUrl);
    }

    public Single<BaseResponse<Void>> acceptLegalUpdates() {
        // Accepting the changed terms is the consent the stored profile asks for.
        return ixdavelService.acceptLegalUpdates()
                .flatMap(ConsentGivenFunction.create(this));
    }

    /*
     * DATA SYNC
     */

    public Single<Boolean> updateGaid() {
        // Emits true only when the fetched advertising id differed from the stored one and has
        // been saved.
        return gaidSource.fetchGaid()
                .flatMap(GaidUpdateFunction.create(this));
    }

    static SingleSource saveGaidIfChanged(IxdavelRepository repository, Gaid gaid) throws Exception {
        // Under the equals contract, a stored null compares unequal, so the first fetch is always
        // saved and reported as changed.
        if (!gaid.equals(repository.cache.getPreferences().getGaid())) {
            repository.cache.getPreferences().saveGaid(gaid);
            return Single.just(Boolean.valueOf(true));
        }
        return Single.just(Boolean.valueOf(false));
    }

    public Maybe<BaseResponse<DeviceToken>> refreshDeviceToken() {
        final long msSinceLastDeviceRefresh = System.currentTimeMillis() - lastDeviceRefresh;

        // Throttled to once per 60 seconds: with a last stamp of 1000000 and a current time of
        // 1030000, the difference is 30000, so the result completes empty without fetching the
        // advertising id.
        return (msSinceLastDeviceRefresh > 60000)
                ? updateGaid().flatMapMaybe(GaidChangedFunction.create(this))
                : Maybe.empty();
    }

    static MaybeSource reenrollIfGaidChanged(IxdavelRepository repository, Boolean gaidChanged) throws Exception {
        // The stamp is set whenever the check finishes, changed or not, so an unchanged id also
        // restarts the 60-second window; only a changed id re-enrolls the device.
        repository.lastDeviceRefresh = System.currentTimeMillis();
        if (gaidChanged) {
            return repository.enrollDevice().toMaybe();
        }
        return Maybe.empty();
    }

    public Completable syncAllData() {
        // The steps run in sequence: device profile, offers, notifications, then DataSync. The
        // first two groups end in onErrorReturn, so their failures become values and the later
        // steps still run.
        return loadDeviceProfile()
                .map(DeviceProfileCheck.getInstance())
                .onErrorResumeNext(DeviceProfileErrorMapper.getInstance())
                .observeOn(scheduler)
                .flatMap(OffersAfterProfileFunction.create(this))
                .onErrorReturn(ErrorMapper.getInstance())
                .toCompletable()

                .observeOn(scheduler)
                .andThen(loadNotifications()
                        .onErrorReturn(ErrorMapperAlt.getInstance())
                        .toCompletable())
                .observeOn(scheduler)
                .andThen(dataSync.sync(scheduler));
    }

    static BaseResponse requireDeviceProfile(BaseResponse response) throws Exception {
        // A missing response or payload becomes DeviceProfileAfterLoginException, so an empty
        // profile takes the same path as a failed request.
        if (response == null || response.data == null) {
            throw new DeviceProfileAfterLoginException();
        }
        return response;
    }

    static SingleSource wrapDeviceProfileError(Throwable error) throws Exception {
        // Keeps the original error as the cause of the new DeviceProfileAfterLoginException.
        return Single.error(new DeviceProfileAfterLoginException(error));
    }

    static SingleSource loadOffersAfterProfile(IxdavelRepository repository, BaseResponse response) throws Exception {
        // Starts the offers load once the profile step has emitted.
        return repository.loadOffers();
    }

    public Completable unenrollAndClear(boolean keepPresistedTimedOffers) {
        // Read when the method is called; "ENROLL_METHOD_MEED" selects the Meed endpoint, and any
        // other value, including null, selects the legacy one.
        String enrollMethod = cache.getPreferences().getEnrollMethod();

        return ("ENROLL_METHOD_MEED".equals(enrollMethod)
                ? unenrollMeedUser()
                : unenrollUser())
                .observeOn(scheduler)
                .doOnSuccess(UnenrollTokenConsumer.create(this))
                .onErrorReturnItem(new BaseResponse())
                .flatMapCompletable(ClearDataFunction.create(this, keepPresistedTimedOffers));
    }

    static void saveUnenrollToken(IxdavelRepository repository, BaseResponse response) throws Exception {
        // Keeps the device token returned by unenroll, and skips responses whose data or token is
        // null.
        if (response != null && response.data != null && ((DeviceToken) response.data).token != null) {
            repository.cache.getPreferences().saveDeviceToken((DeviceToken) response.data);
        }
    }

    static CompletableSource clearAfterUnenroll(IxdavelRepository repository, boolean keepPresistedTimedOffers, BaseResponse response) throws Exception {
        // The flag decides whether persisted timed offers survive the clear.
        return repository.cache.clearAllData(keepPresistedTimedOffers);
    }

    public String bearerToken(String token) {
        // Example: "abc" becomes "Bearer abc", and a null token becomes "Bearer null".
        return "Bearer " + token;
    }

    public DataStore getCache() {
        return cache;
    }

    static Iterable asIterable(List list) throws Exception {
        // Returns the same list object, typed as an Iterable.
        return list;
    }
}
