/*
 * One redeemed offer as Gson reads it: title, icon URL, icon class, a long value, a redemption
 * date and a status string.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class RedeemedOffer {
    @SerializedName("title")
    @Expose
    public String name;

    @SerializedName("icon")
    @Expose
    public String iconUrl;

    @SerializedName("icon_class")
    @Expose
    public String iconClass;

    @SerializedName("value")
    @Expose
    public long value;

    /**
     * The "date" string is turned into a Date by ISO8601DateTypeAdapter rather than Gson's default
     * date handling.
     */
    @SerializedName("date")
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    @Expose
    public Date redeemDate;

    @SerializedName("status")
    @Expose
    public String status;
}
