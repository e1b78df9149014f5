/*
 * Retrofit interface declaring POST endpoints for authenticating, signing up, verifying and
 * requesting a password reset, each in two forms. One form returns an RxJava 2 Single whose
 * BaseResponse carries the parsed payload, which is Void for the reset request. The other returns
 * an RxJava 1 Observable with a Void payload. Both forms of a pair share the path, the body or
 * query, and the JSON Accept header, and Retrofit generates the implementation.
 */
package com.ixdavel.android.core.network;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.meed.accounts.AccessToken;
import com.ixdavel.android.core.model.meed.accounts.AuthToken;
import com.ixdavel.android.core.model.meed.accounts.AuthenticateRequest;
import com.ixdavel.android.core.model.meed.accounts.Credentials;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import io.reactivex.Single;

public interface MeedAccountService {

    /**
     * Sends the request object as the body through the configured converter and parses the reply
     * into BaseResponse<AccessToken>.
     */
    @POST("accounts/api/v0/accounts/authenticate")
    @Headers("Accept: application/json")
    Single<BaseResponse<AccessToken>> authenticate(@Body AuthenticateRequest authenticateRequest);

    /** The older generation's calls, which need only whether they succeeded. */
    @POST("accounts/api/v0/accounts/authenticate")
    @Headers("Accept: application/json")
    Observable<BaseResponse<Void>> authenticateAccount(@Body AuthenticateRequest authenticateRequest);

    /**
     * The credentials go in the body, and the reply is parsed into BaseResponse<AuthToken>, as
     * with verify.
     */
    @POST("managed_identities/api/v0/managed_identities")
    @Headers("Accept: application/json")
    Single<BaseResponse<AuthToken>> signUp(@Body Credentials credentials);

    @POST("managed_identities/api/v0/managed_identities")
    @Headers("Accept: application/json")
    Observable<BaseResponse<Void>> signUpAccount(@Body Credentials credentials);

    @POST("managed_identities/api/v0/verify")
    @Headers("Accept: application/json")
    Single<BaseResponse<AuthToken >> verify(@Body Credentials credentials);

    @POST("managed_identities/api/v0/verify")
    @Headers("Accept: application/json")
    Observable<BaseResponse<Void>> verifyAccount(@Body Credentials credentials);

    /**
     * The email goes as a URL query parameter on a POST with no body, and the reply carries no
     * payload.
     */
    @POST("managed_identities/api/v0/request_password_reset")
    @Headers("Accept: application/json")
    Single<BaseResponse<Void>> resetPassword(@Query("email") String email);

    @POST("managed_identities/api/v0/request_password_reset")
    @Headers("Accept: application/json")
    Observable<BaseResponse<Void>> resetAccountPassword(@Query("email") String email);
}
