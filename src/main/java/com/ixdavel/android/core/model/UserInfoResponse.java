/*
 * Decodes an eligibility check: two boolean flags, each false when absent, and an email string.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoResponse {
    @Expose
    @SerializedName("eligible")
    public boolean eligible;

    @Expose
    @SerializedName("email_already_used")
    public boolean emailAlreadyUsed;

    @Expose
    @SerializedName("email")
    public String email;
}
