/*
 * Carries a token and the server's boolean verdict on it; a missing valid key leaves false.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareTokenValidation {
    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("valid")
    public boolean valid;
}
