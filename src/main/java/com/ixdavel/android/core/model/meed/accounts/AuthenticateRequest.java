/*
 * Builds the body for an authentication call: a provider key naming the login provider, plus the
 * token obtained from it.
 */
package com.ixdavel.android.core.model.meed.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticateRequest {
    @Expose
    @SerializedName("provider_key")
    public String providerKey;

    @Expose
    @SerializedName("auth_token")
    public String token;

    public AuthenticateRequest() {
    }

    public AuthenticateRequest(String providerKey, String token) {
        this.providerKey = providerKey;
        this.token = token;
    }

    /**
     * Maps each LoginType to the same lowercase text its toString() gives, so GOOGLE yields
     * "google". A null loginType throws NullPointerException at the switch, and the final return
     * null is reached only by constants not listed.
     */
    public static AuthenticateRequest createRequest(LoginType loginType, String token) {

        switch (loginType) {
            case FACEBOOK:
                return new AuthenticateRequest("facebook", token);
            case GOOGLE:
                return new AuthenticateRequest("google", token);
            case MEED:
                return new AuthenticateRequest("meed", token);
        }

        return null;
    }
}
