/*
 * Token response as Gson reads it; the one-argument constructor sets only token, leaving
 * userDeviceUser null.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserToken {
    @SerializedName("token")
    @Expose
    public String token;

    @SerializedName("user_device_user")
    @Expose
    public String userDeviceUser;

    public UserToken() {
        // Empty.
    }

    public UserToken(String token) {
        this.token = token;
    }
}
