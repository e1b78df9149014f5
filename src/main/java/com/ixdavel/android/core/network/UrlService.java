package com.ixdavel.android.core.network;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.GET;
import retrofit2.http.Url;

import io.reactivex.Single;

/**
 * An absolute url bypasses the base URL; a relative one resolves against it.
 */
public interface UrlService {

    /**Loads the given click url.
     *
     * @param url
     * @return The result of the network response
     */
    @GET
    Single<Result<String>> requestClickUrl(@Url String url);
}
