/*
 * Describes one notification decoded by Gson, with action, amount, currency and icon_image mapped
 * to fields.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {
    @Expose
    @SerializedName("action")
    public String action;

    @Expose
    @SerializedName("amount")
    public long amount;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("icon_image")
    public String iconUrl;

    @Expose
    public Long internalId;

    @Expose
    public boolean shown;
}
