/*
 * Declares the Retrofit HTTP calls for video tracking and video content, each under a
 * video/platforms/{platform_identifier} path. Calls come in two forms: RxJava 2 Single methods
 * that take no Authorization header, and RxJava 1 Observable methods that take the header as their
 * first argument. Path values fill the URL template, so platform "p1" and video "v9" give
 * video/platforms/p1/videos/v9/view.
 */
package com.ixdavel.android.core.network;

import com.ixdavel.android.core.model.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import retrofit2.http.Header;
import retrofit2.http.GET;
import java.util.List;
import com.ixdavel.android.core.model.VideoStatus;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.AdSchedule;
import com.ixdavel.android.core.model.AutoPlayStatus;
import io.reactivex.Single;

/**
 * Retrofit implements these methods from their annotations, so changing a path string or parameter
 * name changes the request sent to the server.
 */
public interface IxdavelVideoService {

    /**
     * The video_offer_type query is appended after the path; Retrofit leaves out a query parameter
     * whose value is null, but a null path value makes the call fail before any request is sent.
     */
    @POST("video/platforms/{platform_identifier}/videos/{video_identifier}/view")
    Single<BaseResponse<Void>> trackVideoCompletion(@Path("platform_identifier") String platform,
                                                    @Path("video_identifier") String video,
                                                    @Query("video_offer_type") String videoType);

    /** The older generation's video calls: the token goes in the Authorization header it builds. */
    @POST("video/platforms/{platform_identifier}/videos/{video_identifier}/view")
    Observable<BaseResponse<Void>> trackVideoCompletion(@Header("Authorization") String authHeader,
                                                        @Path("platform_identifier") String platform,
                                                        @Path("video_identifier") String video,
                                                        @Query("video_offer_type") String videoType);

    /** The view of a video's ad, with the ad and its provider. */
    @POST("video/platforms/{platform_identifier}/videos/{video_identifier}/ad_view")
    Observable<BaseResponse<Void>> trackVideoAdCompletion(@Header("Authorization") String authHeader,
                                                          @Path("platform_identifier") String platform,
                                                          @Path("video_identifier") String video,
                                                          @Query("ad_identifier") String adId,
                                                          @Query("ad_provider") String adProvider);

    /**
     * The request runs when the Observable is subscribed, not when this method is called, and each
     * subscription sends it again.
     */
    @GET("video/platforms/{platform_identifier}/videos/{video_identifier}/status")
    Observable<BaseResponse<VideoStatus>> videoStatus(@Header("Authorization") String authHeader,
                                                      @Path("platform_identifier") String platform,
                                                      @Path("video_identifier") String video);

    /**
     * Returns every channel for the platform as a list; feeds below fetches a single channel by
     * its key.
     */
    @GET("video/platforms/{platform_identifier}/channels")
    Observable<BaseResponse<List<PrerollChannel>>> channels(@Header("Authorization") String authHeader,
                                                            @Path("platform_identifier") String platform);

    /** One channel with its videos. */
    @GET("video/platforms/{platform_identifier}/channels/{channel_key}")
    Observable<BaseResponse<PrerollChannel>> feeds(@Header("Authorization") String authHeader,
                                                   @Path("platform_identifier") String platform,
                                                   @Path("channel_key") String channelKey);

    /**
     * The result is typed Void, so callers get only the BaseResponse wrapper and no player model.
     */
    @GET("video/platforms/{platform_identifier}/players/{player_key}")
    Observable<BaseResponse<Void>> playerByKey(@Header("Authorization") String authHeader,
                                               @Path("platform_identifier") String platform,
                                               @Path("player_key") String playerKey);

    /**
     * The schedule key picks one AdSchedule on the given platform.
     */
    @GET("video/platforms/{platform_identifier}/schedules/{schedule_key}")
    Observable<BaseResponse<AdSchedule>> scheduleByKey(@Header("Authorization") String authHeader,
                                                       @Path("platform_identifier") String platform,
                                                       @Path("schedule_key") String scheduleKey);

    /**
     * Keyed by platform alone, so the auto-play status does not depend on any video or channel.
     */
    @GET("video/platforms/{platform_identifier}/auto_play")
    Observable<BaseResponse<AutoPlayStatus>> autoPlayStatus(@Header("Authorization") String authHeader,
                                                            @Path("platform_identifier") String platform);

}
