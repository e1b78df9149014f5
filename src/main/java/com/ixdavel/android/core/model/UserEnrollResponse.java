/*
 * Decodes an enrollment reply: the result flag lands in isSucceed, alongside title, message, a
 * token and two account identifiers. The one-argument constructor fills only token, leaving
 * isSucceed false and every other field null.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserEnrollResponse {

    @Expose
    @SerializedName("result")
    public boolean isSucceed;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("meed_account_identifier")
    public String meedAccountId;

    @Expose
    @SerializedName("user_device_user")
    public String userDeviceUser;

    public UserEnrollResponse() {

    }

    public UserEnrollResponse(String token) {
        this.token = token;
    }
}
