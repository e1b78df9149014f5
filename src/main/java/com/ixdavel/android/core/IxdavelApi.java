/*
 * Acts as the app's single entry point to the backend, tying network calls to the local database
 * and, when enabled, to EventBus notifications. Most methods load a stored token from the
 * database, turn it into a Bearer header, call the service and return the service's Observable.
 * For cached resources they switch to observeScheduler, save the payload and only then re-emit the
 * original response. Calls need an order: enrollDevice stores the device token that enrollUser
 * reads, and enrollUser stores the user token that most other methods read. logout stops network
 * subscriptions, unenrolls and clears the database, and GAID checks are throttled through
 * lastGaidCheck.
 */
package com.ixdavel.android.core;

import com.ixdavel.android.core.bus.DeviceProfileUpdated;
import com.ixdavel.android.core.bus.GiftsBannersUpdated;
import com.ixdavel.android.core.bus.OffersBannersUpdated;
import com.ixdavel.android.core.bus.ShareStatisticUpdated;
import com.ixdavel.android.core.collect.DeviceInfoCollector;
import com.ixdavel.android.core.collect.GaidCollector;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.AdSchedule;
import com.ixdavel.android.core.model.AutoPlayStatus;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import com.ixdavel.android.core.model.GiftVendors;
import com.ixdavel.android.core.model.History;
import com.ixdavel.android.core.model.Notifications;
import com.ixdavel.android.core.model.Offers;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.RedeemedGiftDetails;
import com.ixdavel.android.core.model.RedeemedGifts;
import com.ixdavel.android.core.model.RedeemedOffers;
import com.ixdavel.android.core.model.ShareStatistics;
import com.ixdavel.android.core.model.ShareTokenValidation;
import com.ixdavel.android.core.model.UserInfo;
import com.ixdavel.android.core.model.UserInfoResponse;
import com.ixdavel.android.core.model.UserToken;
import com.ixdavel.android.core.model.VideoStatus;
import com.ixdavel.android.core.model.meed.accounts.AuthenticateRequest;
import com.ixdavel.android.core.model.meed.accounts.Credentials;
import com.ixdavel.android.core.model.meed.accounts.LoginType;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;
import com.ixdavel.android.core.rx.GetAllDataObservableProvider;
import com.ixdavel.android.core.rx.GetHistoryDataObservableProvider;
import com.ixdavel.android.core.utils.DateUtils;
import com.ixdavel.android.core.utils.ISO8601DateFormat;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Scheduler;

public class IxdavelApi {
  /**
   * Page size for credit history requests; a page with fewer entries than this is taken as the
   * last page.
   */
  private static final int HISTORY_CHUNK_SIZE = 30;
  /**
   * Minimum gap between two GAID checks, 60 000 ms.
   */
  private static final int GAID_CHANGE_CHECK_INTERVAL = 60 * 1000; // ms


  private final IxdavelDatabase database;
  private final IxdavelService service;
  private final IxdavelVideoService videoService;
  private final MeedAccountService accountService;
  private final Scheduler subscribeScheduler;
  private final Scheduler observeScheduler;
  private final Subscriptions subscriptions;
  private final DeviceInfoCollector deviceInfoCollector;
  private final GaidCollector gaidCollector;
  private final boolean enableEventBus;

  private final GetAllDataObservableProvider getAllData;
  private final GetHistoryDataObservableProvider getHistoryData;

  private final ISO8601DateFormat iso8601Formatter;
  /**
   * Time of the last completed GAID check. It starts at 0, so the first call to
   * tryUpdateTokenIfGaidChanged always checks, because the current time minus 0 exceeds the
   * interval.
   */
  long lastGaidCheck = 0;

  public IxdavelApi(IxdavelService service, IxdavelVideoService videoService, MeedAccountService accountService,
                    IxdavelDatabase database, Scheduler subscribeScheduler, Scheduler observeScheduler,
                    Subscriptions subscriptions, DeviceInfoCollector deviceInfoCollector,
                    GaidCollector gaidCollector, boolean enableEventBus) {
    this.service = service;
    this.videoService = videoService;
    this.accountService = accountService;
    this.database = database;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.subscriptions = subscriptions;
    this.deviceInfoCollector = deviceInfoCollector;
    this.gaidCollector = gaidCollector;
    this.enableEventBus = enableEventBus;
    // Both providers get this instance as well as the database and service, so they can call back
    // into the public methods here.
    getAllData = new GetAllDataObservableProvider(this, database, service);
    getHistoryData = new GetHistoryDataObservableProvider(this, database, service);
    iso8601Formatter = DateUtils.createISO8601Formatter();
  }

  /**
   * Collects device info, sends it to the enroll endpoint and saves the returned device token on
   * each emitted response. That saved token is what enrollUser and validateShareToken later read.
   */
  public Observable<BaseResponse<DeviceToken>> enrollDevice() {
    return deviceInfoCollector.collect()
      .flatMap(service::enrollAndroidDevice)
      .doOnNext(response -> database.saveDeviceToken(response.data));
  }

  public Observable<BaseResponse<UserToken>> enrollUser(final String facebookToken){
    return enrollUser(null, facebookToken);
  }

  public Observable<BaseResponse<UserToken>> enrollUser(DeviceToken deviceToken,
                                                        final String facebookToken){
    // A null argument falls back to the device token saved by enrollDevice, so enrollDevice must
    // have succeeded before this is called without a token.
    if(deviceToken == null) deviceToken = database.loadDeviceToken();
    // The user token saved here is the one that almost every later method loads for its
    // Authorization header.
    return service.enrollUser(tokenToAuthorizationHeader( deviceToken.token ), facebookToken)
      .doOnNext(response -> database.saveUserToken(response.data));
  }

  public Observable<BaseResponse<DeviceToken>> unenrollUser(){
    UserToken userToken = database.loadUserToken();
    // Errors become a single null item instead of failing the stream, so logout still reaches
    // clearAll when the server call fails.
    return service.unenrollUser(tokenToAuthorizationHeader( userToken.token ))
      .onErrorReturn((Throwable e) -> null);
  }

  public Observable<BaseResponse<Banners>> offersBanners(){
    // Emits the original response only after saveOffersBanners emits and the event is posted.
    // Listeners therefore see saved data, and if the save emits nothing the caller gets no item.
    return banners("offers")
        .flatMap(offersBannersResponse -> Observable.just(offersBannersResponse.data)
            .observeOn(observeScheduler)
            .flatMap(banners -> database.saveOffersBanners(banners)
                    .flatMap(aVoid -> {
                      if(enableEventBus) EventBus.getDefault().post(new OffersBannersUpdated());
                      return Observable.just(offersBannersResponse);
                    })
            )
        );
  }

  public Observable<BaseResponse<Banners>> giftsBanners(){
    // Same pipeline as offersBanners but for the "gifts" page, posting GiftsBannersUpdated once
    // the gifts banners are stored.
    return banners("gifts")
        .flatMap(giftsBannersResponse -> Observable.just(giftsBannersResponse.data)
            .observeOn(observeScheduler)
            .flatMap(banners -> database.saveGiftsBanners(banners)
                    .flatMap(aVoid -> {
                      if (enableEventBus) EventBus.getDefault().post(new GiftsBannersUpdated());
                      return Observable.just(giftsBannersResponse);
                    })
            )
        );
  }

  /**
   * Plain fetch with no persistence; both banner methods build on it and add the saving step.
   */
  public Observable<BaseResponse<Banners>> banners(String page) {
    UserToken userToken = database.loadUserToken();
    return service.banners( tokenToAuthorizationHeader( userToken.token ), page );
  }

  public Observable<BaseResponse<DeviceProfile>> device(){
    UserToken userToken = database.loadUserToken();

    // Saves the returned profile on observeScheduler, posts DeviceProfileUpdated when the event
    // bus is enabled, then re-emits the full response.
    return service.device(tokenToAuthorizationHeader(userToken.token))
        .flatMap(response -> Observable.just(response.data)
            .observeOn(observeScheduler)
            .flatMap(response2 -> database.saveDeviceProfile(response2)
                    .flatMap(aVoid -> {
                      if (enableEventBus) EventBus.getDefault().post(new DeviceProfileUpdated());
                      return Observable.just(response);
                    })
            )
        );
  }

  public Observable<BaseResponse<ShareTokenValidation>> validateShareToken(String shareToken){
    // Uses the device token rather than the user token, so it works before a user has been
    // enrolled.
    DeviceToken deviceToken = database.loadDeviceToken();
    return service.validateShareToken(tokenToAuthorizationHeader(deviceToken.token), shareToken);
  }

  public Observable<BaseResponse<Void>> setShareToken(String shareToken){
    UserToken userToken = database.loadUserToken();
    return service.setShareToken(tokenToAuthorizationHeader(userToken.token), shareToken)
      .doOnCompleted(database::setShareCodePushed);
  }

  public Observable<BaseResponse<UserInfoResponse>> setUserData(String name,
                                                                  String email,
                                                                  Boolean optOut,
                                                                  Date birthday){
    UserToken userToken = database.loadUserToken();
    return service.setUserData(tokenToAuthorizationHeader(userToken.token),
        new UserInfo(name, email, optOut, birthday));
  }

  public Observable<BaseResponse<Void>> sendEmailVerification(){
    UserToken userToken = database.loadUserToken();
    return service.sendEmailVerification(tokenToAuthorizationHeader(userToken.token));
  }

  public Observable<BaseResponse<Void>> stopVerification(){
    UserToken userToken = database.loadUserToken();
    return service.stopVerification(tokenToAuthorizationHeader(userToken.token));
  }

  public Observable<BaseResponse<GiftVendors>> gifts(){
    UserToken userToken = database.loadUserToken();

    // Caches the gift vendors but, unlike the banners and the profile, posts no event.
    return service.gifts(tokenToAuthorizationHeader(userToken.token))
        .flatMap(response -> Observable.just(response.data)
            .observeOn(observeScheduler)
            .flatMap(response2 -> database.saveGiftVendors(response2)
                    .flatMap(aVoid -> Observable.just(response))
            )
        );
  }

  public Observable<BaseResponse<Notifications>> notifications(){
    UserToken userToken = database.loadUserToken();
    return service.notifications(tokenToAuthorizationHeader(userToken.token))
        .flatMap(response -> Observable.just(response.data)
            .observeOn(observeScheduler)
            .flatMap(response2 -> database.saveNotifications(response2)
                    .flatMap(aVoid -> Observable.just(response))
            )
        );
  }

  public Observable<BaseResponse<Offers>> offers(String type) {
    UserToken userToken = database.loadUserToken();
    // Before saving, offers with order 0 get their list position plus one. For example, orders [0,
    // 5, 0] become [1, 5, 3]. The offer objects are changed in place, so the re-emitted response
    // carries the filled values too. The list is saved under the requested type.
    return service.offersOfType(tokenToAuthorizationHeader(userToken.token), type)
        .flatMap(response -> Observable.just(response.data.offers)
            .map(offers -> {
              for(int i = 0; i < offers.size(); i++) {
                if(offers.get(i).order == 0) offers.get(i).order = i+1;
              }
              return offers;
            })
            .observeOn(observeScheduler)
            .flatMap(response2 -> database.saveOffers(response2, type)
                    .flatMap(aVoid -> Observable.just(response))
            )
        );
  }

  public Observable<BaseResponse<RedeemedGifts>> redeemedGifts(){
    UserToken userToken = database.loadUserToken();
    return service.redeemedGifts(tokenToAuthorizationHeader(userToken.token))
        .flatMap(response -> Observable.just(response.data)
            .observeOn(observeScheduler)
            .flatMap(response2 -> database.saveRedeemedGifts(response2)
                    .flatMap(aVoid -> Observable.just(response))
            )
        );
  }

  public Observable<BaseResponse<RedeemedGiftDetails>> redeemedGiftById(String giftId){
    UserToken userToken = database.loadUserToken();
    return service.redeemedGiftById(tokenToAuthorizationHeader(userToken.token), giftId)
        .flatMap(response -> Observable.just(response.data)
            .observeOn(observeScheduler)
            .flatMap(response2 -> {
              // The requested giftId is written onto the details before saving, so the stored
              // record is keyed by the id the caller asked for.
              response2.id = giftId;
              return database.saveRedeemedGiftDetails(response2)
                  .flatMap(aVoid -> Observable.just(response));
            })
        );
  }

  public Observable<BaseResponse<RedeemedGiftDetails>> redeemGift(String giftId) {
    UserToken userToken = database.loadUserToken();
    // Redeems the gift, refreshes and saves the device profile, then fetches and saves the details
    // for the redeemedGiftId returned by the redeem call. The caller receives that details
    // response, not the redeem response. observeOn(subscribeScheduler) is needed because device()
    // emits on observeScheduler.
    return service.redeemGift(tokenToAuthorizationHeader(userToken.token), giftId)
        .flatMap(response -> device()
            .observeOn(subscribeScheduler)
            .flatMap(response2 -> redeemedGiftById(response.data.redeemedGiftId)));
  }

  public Observable<BaseResponse<RedeemedOffers>> redeemedOffers(){
    UserToken userToken = database.loadUserToken();
    return service.redeemedOffers(tokenToAuthorizationHeader(userToken.token))
        .flatMap(response -> Observable.just(response.data)
            .observeOn(observeScheduler)
            .flatMap(response2 -> database.saveRedeemedOffers(response2)
                    .flatMap(aVoid -> Observable.just(response))
            )
        );
  }

  public Observable<BaseResponse<ShareStatistics>> shareStatistics(){
    UserToken userToken = database.loadUserToken();
    // Caches the share statistics and posts ShareStatisticUpdated once the save emits.
    return service.shareStatistics(tokenToAuthorizationHeader(userToken.token))
        .flatMap(response -> Observable.just(response.data)
            .observeOn(observeScheduler)
            .flatMap(response2 -> database.saveShareStatistics(response2)
                    .flatMap(aVoid -> {
                      if (enableEventBus) EventBus.getDefault().post(new ShareStatisticUpdated());
                      return Observable.just(response);
                    })
            )
        );
  }

  public Observable<BaseResponse<History>> creditHistory(){
    // Starts paging from the current time.
    return creditHistory(true);
  }

  /**
   * Pages through credit history in chunks of HISTORY_CHUNK_SIZE. The first request uses the
   * current date, and each later one uses the date from database.recentHistoryDate(). Every page
   * is saved before the size check, and a full page triggers a recursive call. For example, 65
   * entries come as pages of 30, 30 and 5. All three are stored, but only the final 5-entry
   * response reaches the subscriber.
   */
  public Observable<BaseResponse<History>> creditHistory(boolean firstRequest){
    UserToken userToken = database.loadUserToken();
    Observable<Date> latestHistoryObservable = firstRequest
      ? Observable.just(new Date())
      : database.recentHistoryDate();

    // Moves the network request onto subscribeScheduler whatever thread the date observable emits
    // on.
    return latestHistoryObservable.observeOn(subscribeScheduler)
      .flatMap(date ->
        service.creditHistory(
          tokenToAuthorizationHeader(userToken.token),
          iso8601Formatter.toString(date),
          HISTORY_CHUNK_SIZE
        )
      )
      .flatMap(r -> Observable.just(r.data)
          .observeOn(observeScheduler)
          .flatMap(d -> database.saveCreditHistory(d)
                  .flatMap(aVoid -> Observable.just(r))
          )
      )
      .flatMap(r -> {
        long count = r.data.size();
        // A page of exactly 30 still causes one more request. That request returns fewer entries,
        // which ends the recursion.
        if(count < HISTORY_CHUNK_SIZE) {
          // received less than asked - so no need for new requests
          return Observable.just(r);
        }
        // requesting new chunk of information
        return creditHistory(false);
      });
  }

  /**
   * The three tracking methods below send the same request and differ only in the fixed provider
   * and type literals passed to trackVideoCompletion.
   */
  public Observable<BaseResponse<Void>> trackVideoCompletion(String videoId) {
    UserToken userToken = database.loadUserToken();
    return videoService.trackVideoCompletion(
        tokenToAuthorizationHeader(userToken.token),
        "jw",
        videoId,
        "tv");
  }

  public Observable<BaseResponse<Void>> trackTrailerCompletion(String videoId) {
    UserToken userToken = database.loadUserToken();
    return videoService.trackVideoCompletion(
        tokenToAuthorizationHeader(userToken.token),
        "aerserv",
        videoId,
        "trailer");
  }

  public Observable<BaseResponse<Void>> trackWatchAndPlayCompletion(String videoId) {
    UserToken userToken = database.loadUserToken();
    return videoService.trackVideoCompletion(
        tokenToAuthorizationHeader(userToken.token),
        "aerserv",
        videoId,
        "watch_and_play");
  }

  /**
   * Reports an ad completion inside a video, forwarding the ad id and ad provider unchanged.
   */
  public Observable<BaseResponse<Void>> trackVideoAdCompletion(String videoId, String adId, String adProvider) {
    UserToken userToken = database.loadUserToken();
    return videoService.trackVideoAdCompletion(
        tokenToAuthorizationHeader(userToken.token),
        "jw",
        videoId,
        adId,
        adProvider);
  }

  /**
   * Plain status fetch with the same provider literal; nothing is cached.
   */
  public Observable<BaseResponse<VideoStatus>> videoStatus(String videoId) {
    UserToken userToken = database.loadUserToken();
    return videoService.videoStatus(
        tokenToAuthorizationHeader(userToken.token),
        "jw",
        videoId);
  }

  public Observable<BaseResponse<List<PrerollChannel>>> channels() {
    UserToken userToken = database.loadUserToken();
    return videoService.channels(tokenToAuthorizationHeader(userToken.token), "jw")
        .map(c -> {
          // Removing through the iterator drops hidden channels in place without a
          // ConcurrentModificationException. Only visible channels are saved and returned.
          Iterator<PrerollChannel> it = c.data.iterator();
          while (it.hasNext()) {
            PrerollChannel item = it.next();

            if (item.hidden()) {
              it.remove();
            }
          }
          return c;
        })
        .flatMap(r -> Observable.just(r.data)
            .observeOn(observeScheduler)
            .flatMap(d -> database.savePrerollChannels(d)
              .flatMap(aVoid -> Observable.just(r))
            )
        );
  }

  public Observable<BaseResponse<PrerollChannel>> feeds(String channelKey) {
    UserToken userToken = database.loadUserToken();
    return videoService.feeds(tokenToAuthorizationHeader(userToken.token), "jw", channelKey)
      .map(r -> {
        // The requested channelKey is stamped onto the returned channel before saving, so the
        // stored details are tied to the key the caller used.
        r.data.key = channelKey;
        return r;
      })
      .flatMap(r -> Observable.just(r.data)
          .observeOn(observeScheduler)
          .flatMap(d -> database.savePrerollChannelDetails(d)
                  .flatMap(aVoid -> Observable.just(r))
          )
      );
  }

    /**
     * The player, schedule and autoplay calls are plain fetches with the user token; nothing is
     * saved.
     */
    public Observable<BaseResponse<Void>> playerByKey(String playerKey){
        UserToken userToken = database.loadUserToken();
        return videoService.playerByKey(tokenToAuthorizationHeader(userToken.token),"jw",playerKey);
    }

    public Observable<BaseResponse<AdSchedule>> scheduleByKey(String scheduleKey){
        UserToken userToken = database.loadUserToken();
        return videoService.scheduleByKey(tokenToAuthorizationHeader(userToken.token),"jw",scheduleKey);
    }

    public Observable<BaseResponse<AutoPlayStatus>> autoPlayStatus() {
        UserToken userToken = database.loadUserToken();
        return videoService.autoPlayStatus(tokenToAuthorizationHeader(userToken.token),"jw");

    }

  /**
   * The account-service calls send no Authorization header and touch no stored state; they only
   * build the request body and forward it.
   */
  public Observable<BaseResponse<Void>> meedAuthenticate(LoginType loginType, String token) {
    return accountService.authenticateAccount(AuthenticateRequest.createRequest(loginType, token));
  }

  public Observable<BaseResponse<Void>> meedResetPassword(String email) {
    return accountService.resetAccountPassword(email);
  }

  public Observable<BaseResponse<Void>> meedSignUp(String email, String password) {
    return accountService.signUpAccount(new Credentials(email, password));
  }

  public Observable<BaseResponse<Void>> meedVerify(String email, String password) {
    return accountService.verifyAccount(new Credentials(email, password));
  }

  public Observable<Boolean> checkGaidChange() {
    return gaidCollector.collect().flatMap(newId -> {
      // If nothing is stored, newId.equals(null) is false under the equals contract, so a first
      // check counts as a change and saves the id.
      Gaid oldId = database.loadGaid();
      Observable<Boolean> result;

      // A changed id is saved before true is emitted, so the next check compares against the new
      // value.
      if (!newId.equals(oldId)) {
        database.saveGaid(newId);
        result = Observable.just(true);
      } else {
        result = Observable.just(false);
      }

      return result;
    });
  }

  public Observable<BaseResponse<DeviceToken>> tryUpdateTokenIfGaidChanged() {
    // Checks only when more than 60 000 ms have passed. For example, a last check at 100 000 and a
    // call at 150 000 give a gap of 50 000, so an empty Observable is returned without collecting.
    if ((System.currentTimeMillis() - lastGaidCheck) > GAID_CHANGE_CHECK_INTERVAL) {
      return checkGaidChange()
          .flatMap(hasChanged -> {
            // The timestamp is updated only after the collector emits, so a failed collection
            // leaves the throttle open and the next call tries again.
            lastGaidCheck = System.currentTimeMillis();
            // A changed GAID re-enrolls the device, which saves and emits a fresh device token;
            // otherwise the stream completes without items.
            return hasChanged ? enrollDevice() : Observable.empty();
          });
    } else {
      return Observable.empty();
    }
  }

  public Observable<Void> getAllData() {
    // Delegates to the provider, which runs on subscribeScheduler.
    return getAllData.get(subscribeScheduler);
  }


  public Observable<Void> logout() {
    // Network subscriptions are cancelled first, so pending requests are stopped before the local
    // data is cleared.
    subscriptions.unsubscribeAllNetwork();

    return unenrollUser().observeOn(observeScheduler)
        .flatMap(r -> {
          // r is null when unenrollUser failed (see its onErrorReturn), so the device token is
          // saved only on success; clearAll runs in both cases.
          if(r != null) {
            database.saveDeviceToken(r.data);
          }
          return database.clearAll();
        });
  }

  /**
   * Builds the header value by prefixing the token, so "abc" becomes "Bearer abc"; a null token
   * gives "Bearer null".
   */
  public String tokenToAuthorizationHeader(final String token){
    return "Bearer " + token;
  }

  public IxdavelDatabase database(){ return database; }
}
