/*
 * Decorates an IxdavelService, answering five read calls from memory and forwarding the rest
 * unchanged. A cached read checks that a stored response exists and that the current time is
 * before expiryAfter of its fetch time. For offers and activeTimedOffers it also checks that the
 * arguments match the stored ones. A hit replays the stored response after a fixed delay. A miss
 * returns the wrapped call with doOnSuccess attached, so the cache fills only when that Single is
 * subscribed and succeeds. The usage, install and uninstall uploads null fetch times to force
 * refetches, and the public clear methods drop the responses as well.
 */
package com.ixdavel.android.core.network;

import com.ixdavel.android.core.model.RedeemedGiftDetails;
import com.ixdavel.android.core.model.RedeemedOffers;
import com.ixdavel.android.core.model.UserInfo;
import com.ixdavel.android.core.model.UserInfoResponse;
import com.ixdavel.android.core.model.UserToken;
import rx.Observable;
import com.ixdavel.android.core.model.ActivationCounter;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckOfferDataList;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.GiftVendors;
import com.ixdavel.android.core.model.History;
import com.ixdavel.android.core.model.Notifications;
import com.ixdavel.android.core.model.OfferIssue;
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
import com.ixdavel.android.core.model.meed.accounts.BasicUserData;
import com.ixdavel.android.core.model.timedoffers.AppInstallsData;
import com.ixdavel.android.core.model.timedoffers.AppPermissionsData;
import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;
import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.Path;
import retrofit2.http.Query;

import android.support.v4.util.Pair;

import io.reactivex.Single;

/**
 * Wraps a IxdavelService. It keeps offers, timed offers, active timed offers, gifts and per-page
 * banners for one minute each. Every other call goes straight to the wrapped service.
 */
@SuppressWarnings("Convert2MethodRef")
public class CachedIxdavelService implements IxdavelService {

    /**
     * Sixty thousand: one minute converted to milliseconds, which expiryAfter adds to a fetch
     * time.
     */
    public static final long cacheLifetimeMs = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.MINUTES);
    /**
     * Milliseconds that each cache hit waits before emitting; this class adds no delay to
     * forwarded requests.
     */
    private static final long cacheTimeout = 300L;

    /**
     * The wrapped service. Every miss and every uncached method calls it, so it must be non-null
     * before the first call.
     */
    IxdavelService service;


    /**
     * The last stored response for each cached call. A null response means a miss whatever its
     * fetch time. Responses are set only in doOnSuccess and nulled only by the clear methods.
     */
    BaseResponse<Offers> cachedOffers;
    BaseResponse<Offers> cachedTimedOffers;
    BaseResponse<GiftVendors> cachedGifts;
    BaseResponse<TimedOfferRounds> cachedActiveTimedOffers;
    /**
     * Per-page banner cache keyed by the path page. Each value pairs the fetch time with the
     * response, and an entry is overwritten per page but never removed on its own.
     */
    Map<String, Pair<Date, BaseResponse<Banners>>> bannersByPage;

    /**
     * Fetch times checked through expiryAfter. Setting one to null expires its cache while keeping
     * the stored response, which is what the upload methods do.
     */
    Date offersFetchedAt;
    Date timedOffersFetchedAt;
    Date giftsFetchedAt;
    Date activeTimedOffersFetchedAt;
    /**
     * Arguments of the call whose response sits in cachedOffers or cachedActiveTimedOffers. They
     * are written together with that response on success and compared through sameArg.
     */
    String offersWall;
    Boolean offersTimed;
    Boolean activeShowPaused;
    Boolean activeShowPending;


    /**
     * Only the banner map is created here. The other caches start null, so the first call to each
     * cached method goes to the service.
     */
    public CachedIxdavelService(IxdavelService service) {
        this.service = service;
        this.bannersByPage = new HashMap<>();
    }

    @Override
    public Single<BaseResponse<Offers>> offers(@Query("offer_wall") String offerWall, @Query("timed_offers") Boolean timedOffers) {
        // The cache holds one response, served within the minute only to a call with the same
        // offerWall and timedOffers.
        if (cachedOffers != null && new Date().before(expiryAfter(offersFetchedAt))
                && sameArg(offersWall, offerWall) && sameArg(offersTimed, timedOffers)) {
            // A hit emits the stored instance itself through Single.just after cacheTimeout, on
            // RxJava's default computation scheduler for delay, so every caller shares one
            // response object.
            return Single.just(cachedOffers).delay(cacheTimeout, TimeUnit.MILLISECONDS);
        } else {
            // A miss returns the service's Single. doOnSuccess runs only on success, so an error
            // leaves the previous response, arguments and time untouched. Example: offers("a",
            // true) succeeds at t=0 s and is served again at t=30 s. offers("b", true) then misses
            // and, on success, takes the single slot, so a later offers("a", true) misses too.
            return service.offers(offerWall, timedOffers).doOnSuccess(cachedIxdavelService -> {
                cachedOffers = cachedIxdavelService;
                offersWall = offerWall;
                offersTimed = timedOffers;
                // The time is stamped when the response arrives, not when the request is made, so
                // the minute counts from arrival.
                offersFetchedAt = new Date();
            });
        }
    }

    @Override
    public Single<BaseResponse<RedeemedGifts>> redeemedGifts() {
        return service.redeemedGifts();
    }

    @Override
    public Single<BaseResponse<RedeemedGift>> redeemedGiftById(@Path("id") String giftId) {
        return service.redeemedGiftById(giftId);
    }

    @Override
    public Single<BaseResponse<RedeemGiftResponse>> redeemGift(@Field("id") String giftId) {
        // Forwards without touching cachedGifts, so gifts() can keep returning its stored vendors
        // until they expire or clearGifts runs.
        return service.redeemGift(giftId);
    }

    @Override
    public Single<BaseResponse<ShareStatistics>> shareStatistics() {
        return service.shareStatistics();
    }

    @Override
    public Single<BaseResponse<History>> creditHistory(@Query("most_recent_timestamp") String mostRecentTimestamp, @Query("count") Integer count) {
        return service.creditHistory(mostRecentTimestamp, count);
    }

    @Override
    public Single<BaseResponse<List<PushSubscription>>> pushSubscriptions() {
        return service.pushSubscriptions();
    }

    @Override
    public Single<BaseResponse<Void>> updatePushSubscription(@Body PushSubscriptionUpdate pushSubscriptionUpdate) {
        return service.updatePushSubscription(pushSubscriptionUpdate);
    }

    @Override
    public Single<BaseResponse<Void>> sendAppUsage(@Body AppUsageData appUsageData, @Query("sync") Boolean sync) {
        // Expires the active timed offers as soon as this method is called, before the returned
        // Single is subscribed. Even an upload that fails or is never subscribed therefore sends
        // the next activeTimedOffers call to the service.
        activeTimedOffersFetchedAt = null;
        return service.sendAppUsage(appUsageData, sync);
    }

    @Override
    public Single<BaseResponse<Void>> sendAppInstalls(@Body AppInstallsData appInstallsData) {
        // Expires offers and timed offers at call time; gifts, active timed offers and banners
        // stay cached.
        offersFetchedAt = null;
        timedOffersFetchedAt = null;
        return service.sendAppInstalls(appInstallsData);
    }

    @Override
    public Single<BaseResponse<Void>> sendAppUninstalls(AppUninstallsData appUninstallsData) {
        // Same expiry as sendAppInstalls, also applied at call time rather than on success.
        offersFetchedAt = null;
        timedOffersFetchedAt = null;
        return service.sendAppUninstalls(appUninstallsData);
    }

    @Override
    public Single<BaseResponse<Offers>> timedOffers() {
        // With no arguments to compare, any fresh stored response serves every call.
        if (cachedTimedOffers != null && new Date().before(expiryAfter(timedOffersFetchedAt))) {
            return Single.just(cachedTimedOffers).delay(cacheTimeout, TimeUnit.MILLISECONDS);
        } else {
            return service.timedOffers().doOnSuccess(timedOffers -> {
                cachedTimedOffers = timedOffers;
                timedOffersFetchedAt = new Date();
            });
        }
    }

    @Override
    public Single<BaseResponse<Void>> unpauseActiveTimedOfferById(String id) {
        // Forwards without touching cachedActiveTimedOffers, so activeTimedOffers can keep serving
        // the earlier state until the minute ends, sendAppUsage runs or clearActiveTimedOffers is
        // called.
        return service.unpauseActiveTimedOfferById(id);
    }

    @Override
    public Single<BaseResponse<Void>> reportOfferIssue(@Path("id") String offerId, @Body OfferIssue offerIssue) {
        return service.reportOfferIssue(offerId, offerIssue);
    }

    @Override
    public Single<BaseResponse<List<ActivationCounter>>> activationCounters(@Body OffersPublicIdentifiers offersPublicIdentifiers) {
        return service.activationCounters(offersPublicIdentifiers);
    }

    @Override
    public Single<BaseResponse<CheckOfferDataList>> checkOfferDataList() {
        return service.checkOfferDataList();
    }

    @Override
    public Single<BaseResponse<Void>> sendCheckedOfferDataList(@Body PostCheckOfferDataList postCheckOfferData) {
        return service.sendCheckedOfferDataList(postCheckOfferData);
    }

    @Override
    public Single<BaseResponse<Void>> updateEmail(@Query("email") String email) {
        return service.updateEmail(email);
    }

    @Override
    public Single<BaseResponse<Void>> resendEmailConfirmation(@Query("email") String email) {
        return service.resendEmailConfirmation(email);
    }

    @Override
    public Single<BaseResponse<Void>> sendAppPermissions(AppPermissionsData body) {
        return service.sendAppPermissions(body);
    }

    @Override
    public Single<BaseResponse<Void>> trackAppInstallEvent(TrackAppInstallRequest appInstallData) {
        return service.trackAppInstallEvent(appInstallData);
    }

    @Override
    public Single<BaseResponse<Void>> removeActiveTimedOfferById(String id) {
        // Forwards like unpauseActiveTimedOfferById and leaves the active timed offers cache as it
        // is.
        return service.removeActiveTimedOfferById(id);
    }

    @Override
    public Single<Result<String>> claimGoal(String id) {
        // Retrofit's Result wraps either the response or the error, so a failure of this call
        // reaches subscribers as a success value rather than through onError.
        return service.claimGoal(id);
    }

    @Override
    public Single<BaseResponse<Void>> acceptLegalUpdates() {
        return service.acceptLegalUpdates();
    }

    @Override
    public Single<BaseResponse<GiftVendors>> gifts() {
        // Same pattern as timedOffers: no arguments, one slot, one-minute lifetime.
        if (cachedGifts != null && new Date().before(expiryAfter(giftsFetchedAt))) {
            return Single.just(cachedGifts).delay(cacheTimeout, TimeUnit.MILLISECONDS);
        } else {
            return service.gifts().doOnSuccess(gifts -> {
                cachedGifts = gifts;
                giftsFetchedAt = new Date();
            });
        }
    }

    @Override
    public Single<BaseResponse<Notifications>> notifications() {
        return service.notifications();
    }

    @Override
    public Single<BaseResponse<TimedOfferRounds>> activeTimedOffers(@Query("show_paused") Boolean showPaused, @Query("show_pending") Boolean showPending) {
        // As with offers(), the cache holds one response, served within the minute only to a
        // call with the same showPaused and showPending.
        if (cachedActiveTimedOffers != null && new Date().before(expiryAfter(activeTimedOffersFetchedAt))
                && sameArg(activeShowPaused, showPaused) && sameArg(activeShowPending, showPending)) {
            return Single.just(cachedActiveTimedOffers).delay(cacheTimeout, TimeUnit.MILLISECONDS);
        } else {
            // Stores the arguments as passed, nulls included. sameArg treats two nulls as equal,
            // so repeated calls with null flags can hit.
            return service.activeTimedOffers(showPaused,showPending).doOnSuccess(offers -> {
                cachedActiveTimedOffers = offers;
                activeShowPaused = showPaused;
                activeShowPending = showPending;
                activeTimedOffersFetchedAt = new Date();
            });
        }
    }

    @Override
    public Single<BaseResponse<DeviceToken>> enrollDevice(@Body DeviceInfo deviceInfo) {
        return service.enrollDevice(deviceInfo);
    }

    @Override
    public Single<BaseResponse<UserEnrollResponse>> enrollUser(@Field("fb_auth_token") String fbAuthToken) {
        return service.enrollUser(fbAuthToken);
    }

    @Override
    public Single<BaseResponse<UserEnrollResponse>> enrollMeedUser(@Field("meed_jwt") String meedJwt,
                                                                   @Query("check_for_existing_user") Boolean checkForShareTokenUsage) {
        return service.enrollMeedUser(meedJwt, checkForShareTokenUsage);
    }

    @Override
    public Single<BaseResponse<DeviceToken>> unenrollUser() {
        return service.unenrollUser();
    }

    @Override
    public Single<BaseResponse<DeviceToken>> unenrollMeedUser() {
        return service.unenrollMeedUser();
    }

    @Override
    public Single<BaseResponse<Banners>> banners(@Path("page") String pathPage) {
        // Each page has its own entry and fetch time, so pages expire independently. A page
        // fetched at t=0 s hits until just before t=60 s, while another page fetched at t=20 s
        // lasts until just before t=80 s.
        Pair<Date, BaseResponse<Banners>> pair = bannersByPage.get(pathPage);
        // An entry whose response is null counts as a miss, like a missing entry.
        if (pair != null && (pair.second != null) && new Date().before(expiryAfter(pair.first))) {
            return Single.just(pair.second).delay(cacheTimeout, TimeUnit.MILLISECONDS);
        } else {
            return service.banners(pathPage).doOnSuccess(banners -> {
                // Replaces the page's entry with a fresh pair of arrival time and response.
                bannersByPage.put(pathPage, new Pair<>(new Date(), banners));
            });
        }
    }

    @Override
    public Single<BaseResponse<DeviceProfile>> device() {
        return service.device();
    }

    // The older generation's calls go straight to the wrapped service, uncached.

    @Override
    public Observable<BaseResponse<Void>> setShareToken(String authHeader, String shareToken) {
        return service.setShareToken(authHeader, shareToken);
    }

    @Override
    public Observable<BaseResponse<ShareTokenValidation>> validateShareToken(String authHeader, String token) {
        return service.validateShareToken(authHeader, token);
    }

    @Override
    public Observable<BaseResponse<DeviceProfile>> device(String authHeader) {
        return service.device(authHeader);
    }

    @Override
    public Observable<BaseResponse<DeviceToken>> unenrollUser(String authHeader) {
        return service.unenrollUser(authHeader);
    }

    @Override
    public Observable<BaseResponse<UserToken>> enrollUser(String authHeader, String token) {
        return service.enrollUser(authHeader, token);
    }

    @Override
    public Observable<BaseResponse<DeviceToken>> enrollAndroidDevice(DeviceInfo params) {
        return service.enrollAndroidDevice(params);
    }

    @Override
    public Observable<BaseResponse<Offers>> offersOfType(String authHeader, String type) {
        return service.offersOfType(authHeader, type);
    }

    @Override
    public Observable<BaseResponse<History>> creditHistory(String authHeader, String minTimestamp, Integer limit) {
        return service.creditHistory(authHeader, minTimestamp, limit);
    }

    @Override
    public Observable<BaseResponse<Void>> sendEmailVerification(String authHeader) {
        return service.sendEmailVerification(authHeader);
    }

    @Override
    public Observable<BaseResponse<Void>> stopVerification(String authHeader) {
        return service.stopVerification(authHeader);
    }

    @Override
    public Observable<BaseResponse<ShareStatistics>> shareStatistics(String authHeader) {
        return service.shareStatistics(authHeader);
    }

    @Override
    public Observable<BaseResponse<Banners>> banners(String authHeader, String page) {
        return service.banners(authHeader, page);
    }

    @Override
    public Observable<BaseResponse<GiftVendors>> gifts(String authHeader) {
        return service.gifts(authHeader);
    }

    @Override
    public Observable<BaseResponse<RedeemGiftResponse>> redeemGift(String authHeader, String id) {
        return service.redeemGift(authHeader, id);
    }

    @Override
    public Observable<BaseResponse<RedeemedGifts>> redeemedGifts(String authHeader) {
        return service.redeemedGifts(authHeader);
    }

    @Override
    public Observable<BaseResponse<RedeemedOffers>> redeemedOffers(String authHeader) {
        return service.redeemedOffers(authHeader);
    }

    @Override
    public Observable<BaseResponse<RedeemedGiftDetails>> redeemedGiftById(String authHeader, String id) {
        return service.redeemedGiftById(authHeader, id);
    }

    @Override
    public Observable<BaseResponse<Notifications>> notifications(String authHeader) {
        return service.notifications(authHeader);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> setUserData(String authHeader, UserInfo userInfo) {
        return service.setUserData(authHeader, userInfo);
    }

    @Override
    public Single<BaseResponse<ShareTokenValidation>> validateShareToken(@Path("token") String id) {
        return service.validateShareToken(id);
    }

    @Override
    public Single<BaseResponse<Void>> setShareToken(@Path("token") String id) {
        return service.setShareToken(id);
    }

    @Override
    public Single<BaseResponse<Void>> setInstallationId(@Path("push_identifier") String id) {
        return service.setInstallationId(id);
    }

    @Override
    public Single<BaseResponse<UserProfile>> userProfile() {
        return service.userProfile();
    }


    @Override
    public Single<BaseResponse<Void>> setUserData(@Body BasicUserData basicUserData) {
        return service.setUserData(basicUserData);
    }

    @Override
    public Single<BaseResponse<Void>> completeOnboarding() {
        return service.completeOnboarding();
    }


    @Override
    public Single<BaseResponse<Void>> giveConsent() {
        return service.giveConsent();
    }

    private static boolean sameArg(Object cached, Object requested) {
        // Null-safe equality of stored and requested arguments: sameArg(null, null) is true,
        // sameArg(null, false) is false, and sameArg(true, Boolean.TRUE) is true through
        // Boolean.equals.
        return cached == null ? requested == null : cached.equals(requested);
    }

    // A missing fetch time yields the epoch, so the cache counts as expired.
    Date expiryAfter(Date date) {
        long cacheTime;
        if (date != null) {
            // Example: a fetch at 1000 ms gives an expiry of 61000 ms. before() is strict, so the
            // cache hits at 60999 ms and misses from 61000 ms on.
            cacheTime = date.getTime() + cacheLifetimeMs;
        } else {
            cacheTime = 0;
        }

        return new Date(cacheTime);
    }

    /*
     * Public
     */

    public void clearCache() {
        // Each clear touches its own fields, so the order of these calls does not matter.
        clearOffers();
        clearTimedOffers();
        clearActiveTimedOffers();
        clearGifts();
        clearBanners();
    }

    /**
     * Leaves offersWall and offersTimed set. The null response alone makes the next offers call
     * miss, and that call's success overwrites them.
     */
    public void clearOffers() {
        cachedOffers = null;
        offersFetchedAt = null;
    }

    public void clearTimedOffers() {
        cachedTimedOffers = null;
        timedOffersFetchedAt = null;
    }

    /**
     * Likewise leaves activeShowPaused and activeShowPending set; the next successful
     * activeTimedOffers call overwrites them.
     */
    public void clearActiveTimedOffers() {
        cachedActiveTimedOffers = null;
        activeTimedOffersFetchedAt = null;
    }

    public void clearGifts() {
        cachedGifts = null;
        giftsFetchedAt = null;
    }

    public void clearBanners() {
        // Swaps in a new map instead of emptying the old one. A banners request still in flight
        // writes into the new map on success, because its doOnSuccess lambda reads the field when
        // it runs.
        bannersByPage = new HashMap<>();
    }
}
