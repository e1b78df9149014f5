package com.ixdavel.android.core.model.meed.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The e-mail account and its password (or verification code) sent to the account service.
 */
public class Credentials {

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("password")
    public String password;

    public Credentials(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
