package com.ixdavel.android.core.network;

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

import java.util.List;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;
import retrofit2.http.Header;
import com.ixdavel.android.core.model.UserToken;
import com.ixdavel.android.core.model.RedeemedOffers;
import com.ixdavel.android.core.model.RedeemedGiftDetails;
import com.ixdavel.android.core.model.UserInfo;
import com.ixdavel.android.core.model.UserInfoResponse;
import io.reactivex.Single;

/**
 * Every path here is relative, so it resolves against the Retrofit instance's base URL. That base
 * URL must end in a slash or its last segment is dropped. Each response body is read as a
 * BaseResponse wrapper.
 */
public interface IxdavelService {
    /**
     * Retrieves some basic information about the user
     * @return user info in BaseResponse<UserProfile>
     */
    @GET("user")
    Single<BaseResponse<UserProfile>> userProfile();
    
    /**
     * Sets the push identifier of the device
     * @param token
     * @return void
     */
    @PUT("device/push_identifier/{push_identifier}")
    Single<BaseResponse<Void>> setInstallationId(@Path("push_identifier") String token);
    
    /**
     * Adds share data to tie the device back to the sharer's account.
     * @param shareToken
     * @return void
     */
    @PUT("device/sharer/{token}")
    Single<BaseResponse<Void>> setShareToken(@Path("token") String shareToken);

    /** The older generation's call: the token goes in the Authorization header it builds. */
    @PUT("device/sharer/{token}")
    Observable<BaseResponse<Void>> setShareToken(@Header("Authorization") String authHeader, @Path("token") String shareToken);
    
    /**
     * Gets data about the share token associated with this device
     * @param token
     * @return share token data in BaseResponse<ShareTokenValidation>
     */
    @GET("device/validate_token/{token}")
    Single<BaseResponse<ShareTokenValidation>> validateShareToken(@Path("token") String token);

    @GET("device/validate_token/{token}")
    Observable<BaseResponse<ShareTokenValidation>> validateShareToken(@Header("Authorization") String authHeader, @Path("token") String token);

    /**
     * Load device information
     * @return device profile in BaseResponse<DeviceProfile>
     */
    @GET("device")
    Single<BaseResponse<DeviceProfile>> device();

    @GET("device")
    Observable<BaseResponse<DeviceProfile>> device(@Header("Authorization") String authHeader);
    
    /**
     * Unenroll the Facebook user.
     * @return device token in BaseResponse<DeviceToken>
     */
    @DELETE("user_enrollment/facebook")
    Single<BaseResponse<DeviceToken>> unenrollUser();

    @DELETE("user_enrollment/facebook")
    Observable<BaseResponse<DeviceToken>> unenrollUser(@Header("Authorization") String authHeader);
    
    /**
     * Unenroll the account user.
     * @return device token in BaseResponse<DeviceToken>
     */
    @DELETE("user_enrollment/meed_account")
    Single<BaseResponse<DeviceToken>> unenrollMeedUser();

    /**
     * Enroll user with the given Facebook Auth token
     * @param token
     * @return user enrollment response in BaseResponse<UserEnrollResponse>
     */
    @FormUrlEncoded
    @POST("user_enrollment/facebook")
    Single<BaseResponse<UserEnrollResponse>> enrollUser(@Field("fb_auth_token") String token);

    @FormUrlEncoded
    @POST("user_enrollment/facebook")
    Observable<BaseResponse<UserToken>> enrollUser(@Header("Authorization") String authHeader, @Field("fb_auth_token") String token);

    /**
     * Enroll user with an account token
     * @param meedAuthToken
     * @param checkForExistingUser
     * @return user enrollment response in BaseResponse<UserEnrollResponse>
     */
    @FormUrlEncoded
    @POST("user_enrollment/meed_account")
    Single<BaseResponse<UserEnrollResponse>> enrollMeedUser(@Field("meed_jwt") String meedAuthToken,
                                                            @Query("check_for_existing_user")
                                                                    Boolean checkForExistingUser);

    /**
     * Enroll the given device
     * @param params
     * @return device token in BaseResponse<DeviceToken>
     */
    @POST("device_enrollment/android")
    Single<BaseResponse<DeviceToken>> enrollDevice(@Body DeviceInfo params);

    @POST("device_enrollment/android")
    Observable<BaseResponse<DeviceToken>> enrollAndroidDevice(@Body DeviceInfo params);

    /**
     * A null campaignId or timed_offers leaves that query parameter out of the URL entirely,
     * rather than sending an empty value.
     */
    @GET("offers")
    Single<BaseResponse<Offers>> offers(@Query("offer_wall") String campaignId,
                                        @Query("timed_offers") Boolean timed_offers);

    /** The older generation's offers of one type (apps or web). */
    @GET("offers")
    Observable<BaseResponse<Offers>> offersOfType(@Header("Authorization") String authHeader, @Query("type") String type);
    /**
     * Same Offers response type as offers(), but on a separate path that takes no parameters.
     */
    @GET("timed_offers")
    Single<BaseResponse<Offers>> timedOffers();

    /**
     * The first argument is sent as show_paused and the second as show_pending, whatever the
     * parameter names say. Either one omitted when null.
     */
    @GET("active_timed_offers")
    Single<BaseResponse<TimedOfferRounds>> activeTimedOffers(@Query("show_paused")Boolean onlyActive,
                                                               @Query("show_pending")Boolean showPending);

    /**
     * POST is used so the identifier list travels in the body; the reply is a bare list inside
     * BaseResponse.
     */
    @POST("timed_offers/activation_counters")
    Single<BaseResponse<List<ActivationCounter>>> activationCounters(@Body OffersPublicIdentifiers identifiers);

    /**
     * Load the user's credit history
     * @param minTimestamp - the most recent timestamp of the history
     * @param limit - the max number of items in the history to be returned
     * @return the history of the user in BaseResponse<History>
     */
    @GET("credit_history")
    Single<BaseResponse<History>> creditHistory(@Query("most_recent_timestamp") String minTimestamp,
                                                @Query("count") Integer limit);

    @GET("credit_history")
    Observable<BaseResponse<History>> creditHistory(@Header("Authorization") String authHeader, @Query("most_recent_timestamp") String minTimestamp,
                                                    @Query("count") Integer limit);

    /**
     * Allows the calling user to set a new email.
     * @param email
     * @return no user output
     */
    @POST("user/update_email")
    Single<BaseResponse<Void>> updateEmail(@Query("email") String email);

    /**
     * Resend a given email address a confirmation message.
     * @param email - the address of the email to confirmation resend to
     * @return no user output
     */
    @POST("user/resend_confirmation")
    Single<BaseResponse<Void>> resendEmailConfirmation(@Query("email") String email);

    /** Sends the e-mail verification again (older generation). */
    @POST("user/send_email_verification")
    Observable<BaseResponse<Void>> sendEmailVerification(@Header("Authorization") String authHeader);

    /** Stops the pending e-mail verification (older generation). */
    @POST("user/stop_verification")
    Observable<BaseResponse<Void>> stopVerification(@Header("Authorization") String authHeader);

    /**
     * Get some basic share statistics for a given user.
     * @return stats of the user in BaseResponse<ShareStatistics>
     */
    @GET("share_statistics")
    Single<BaseResponse<ShareStatistics>> shareStatistics();

    @GET("share_statistics")
    Observable<BaseResponse<ShareStatistics>> shareStatistics(@Header("Authorization") String authHeader);

    /**
     * Marks the user as having seen new legal updates
     * @return no user output
     */
    @POST("accept_legal_updates")
    Single<BaseResponse<Void>> acceptLegalUpdates();

    /**
     * page is URL-encoded as a single path segment, so a slash inside it becomes %2F and cannot
     * add path levels.
     */
    @GET("banners/{page}")
    Single<BaseResponse<Banners>> banners(@Path("page") String page);

    @GET("banners/{page}")
    Observable<BaseResponse<Banners>> banners(@Header("Authorization") String authHeader, @Path("page") String page);

    /**
     * roundId fills the id segment; the same segment is shared with unpauseActiveTimedOfferById.
     */
    @DELETE("active_timed_offers/{id}")
    Single<BaseResponse<Void>> removeActiveTimedOfferById(@Path("id") String roundId);

    /**
     * POST with no body parameter; Retrofit sends an empty request body.
     */
    @POST("active_timed_offers/{id}/unpause")
    Single<BaseResponse<Void>> unpauseActiveTimedOfferById(@Path("id") String roundId);

    /**
     * Load the list of gifts available to the user
     */
    @GET("gifts")
    Single<BaseResponse<GiftVendors>> gifts();

    @GET("gifts")
    Observable<BaseResponse<GiftVendors>> gifts(@Header("Authorization") String authHeader);

    @POST("redeemed_gifts")
    @FormUrlEncoded
    Single<BaseResponse<RedeemGiftResponse>> redeemGift(@Field("id") String id);

    @POST("redeemed_gifts")
    @FormUrlEncoded
    Observable<BaseResponse<RedeemGiftResponse>> redeemGift(@Header("Authorization") String authHeader, @Field("id") String id);

    /**
     * Same path as redeemGift, told apart only by GET versus POST.
     */
    @GET("redeemed_gifts")
    Single<BaseResponse<RedeemedGifts>> redeemedGifts();

    @GET("redeemed_gifts")
    Observable<BaseResponse<RedeemedGifts>> redeemedGifts(@Header("Authorization") String authHeader);

    /** The offers whose credits the user got (older generation). */
    @GET("redeemed_offers")
    Observable<BaseResponse<RedeemedOffers>> redeemedOffers(@Header("Authorization") String authHeader);

    /**
     * id is encoded into one path segment under redeemed_gifts.
     */
    @GET("redeemed_gifts/{id}")
    Single<BaseResponse<RedeemedGift>> redeemedGiftById(@Path("id") String id);

    @GET("redeemed_gifts/{id}")
    Observable<BaseResponse<RedeemedGiftDetails>> redeemedGiftById(@Header("Authorization") String authHeader, @Path("id") String id);

    /**
     * The id goes in the path while the issue details are serialized as the request body by the
     * configured converter.
     */
    @POST("offers/{id}/report_issue")
    Single<BaseResponse<Void>> reportOfferIssue(@Path("id") String id, @Body OfferIssue offerIssue);

    /**
     * Load the notifications set to display to the given user.
     */
    @GET("notifications")
    Single<BaseResponse<Notifications>> notifications();

    @GET("notifications")
    Observable<BaseResponse<Notifications>> notifications(@Header("Authorization") String authHeader);

    /**
     * Load the list of current push subscriptions.
     */
    @GET("push_subscription")
    Single<BaseResponse<List<PushSubscription>>> pushSubscriptions();

    /**
     * Updates a push subscription
     */
    @PUT("push_subscription/update")
    Single<BaseResponse<Void>> updatePushSubscription(@Body PushSubscriptionUpdate pushSubscriptionUpdate);

    /**
     * Loads the list of status and updates of the open offers.
     */
    @GET("offers/check_status")
    Single<BaseResponse<CheckOfferDataList>> checkOfferDataList();

    /**
     * Posts the updated data list after being loaded from [checkOfferDataList]
     */
    @POST("offers/send_status")
    Single<BaseResponse<Void>> sendCheckedOfferDataList(@Body PostCheckOfferDataList postCheckOfferDataList);

    @GET
    Single<Result<String>> claimGoal(@Url String url);

    @POST("device/app_installs")
    Single<BaseResponse<Void>> sendAppInstalls(@Body AppInstallsData appInstallsData);

    /**
     * sync is an optional query flag; null drops it from the request.
     */
    @POST("device/app_usage_statistics")
    Single<BaseResponse<Void>> sendAppUsage(@Body AppUsageData appUsageData, @Query("sync") Boolean sync);

    @POST("device/app_uninstalls")
    Single<BaseResponse<Void>> sendAppUninstalls(@Body AppUninstallsData appUninstallsData);

    @POST("device/app_permissions")
    Single<BaseResponse<Void>> sendAppPermissions(@Body AppPermissionsData appPermissionsData);

    @POST("device/app_installs/event")
    Single<BaseResponse<Void>> trackAppInstallEvent(@Body TrackAppInstallRequest body);

    /**
     * POST without a body parameter; Retrofit sends an empty body.
     */
    @POST("user/give_consent")
    Single<BaseResponse<Void>> giveConsent();

    /**
     * POST without a body parameter; Retrofit sends an empty body.
     */
    @POST("user/complete_onboarding")
    Single<BaseResponse<Void>> completeOnboarding();

    /**
     * The user data is serialized as the request body by the configured converter.
     */
    @POST("user/set_data")
    Single<BaseResponse<Void>> setUserData(@Body BasicUserData userData);

    @POST("user/set_data")
    Observable<BaseResponse<UserInfoResponse>> setUserData(@Header("Authorization") String authHeader, @Body UserInfo userInfo);
}
