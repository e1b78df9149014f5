/*
 * Wraps a single token string, read from and written to the JSON key jwt.
 */
package com.ixdavel.android.core.model.meed.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken {

    @Expose
    @SerializedName("jwt")
    public String token;

    public AccessToken() {

    }

    public AccessToken(String token) {
        this.token = token;
    }
}
