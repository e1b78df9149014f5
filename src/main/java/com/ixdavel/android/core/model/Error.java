package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("action_name")
    public String actionName;

    @Expose
    @SerializedName("action_url")
    public String actionUrl;

    /**
     * Codes match exactly and case-sensitively; a null code makes both this and the limit check
     * return false.
     */
    public boolean isMaintenance() {
        return "MAINTENANCE_MODE".equals(code);
    }

    public boolean isActiveTimedOffersLimitReached() {
        return "ACTIVE_TO_LIMIT_REACHED".equals(code);
    }
}
