package com.ixdavel.android.core.network;

import com.ixdavel.android.core.model.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

/**
 * Paths are relative and resolve against whichever base URL this interface's Retrofit instance
 * uses.
 */
public interface IxdavelVideoService {

    /**
     * Both identifiers are encoded as single path segments; a null videoType omits
     * video_offer_type.
     */
    @POST("video/platforms/{platform_identifier}/videos/{video_identifier}/view")
    Single<BaseResponse<Void>> trackVideoCompletion(@Path("platform_identifier") String platform,
                                                    @Path("video_identifier") String video,
                                                    @Query("video_offer_type") String videoType);

}
