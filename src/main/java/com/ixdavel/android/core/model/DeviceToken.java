package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceToken {

    @Expose
    @SerializedName("token")
    public String token;

    /**
     * JSON public_identifier maps to deviceId; the token-only constructor leaves it null.
     */
    @Expose
    @SerializedName("public_identifier")
    public String deviceId;

    public DeviceToken() {
    }

    public DeviceToken(String token) {
        this.token = token;
    }

}
