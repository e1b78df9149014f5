package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftVendor {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("tagline")
    public String tagline;

    @Expose
    @SerializedName("icon_image")
    public String iconUrl;

    @Expose
    @SerializedName("background_color")
    public String backgroundColor;

    @Expose
    @SerializedName("instructions")
    public String instruction;

    @Expose
    @SerializedName("disclaimers")
    public String disclaimer;

    /**
     * Kept as a raw string; GiftRedemptionMethod.fromKey maps such keys to the enum, and any
     * unrecognised key to UNKNOWN.
     */
    @Expose
    @SerializedName("redemption_method")
    public String redemptionMethod;

    @Expose
    @SerializedName("denominations")
    public List<GiftDenomination> denominations;

    /**
     * Has no SerializedName, so its JSON key is the field name order.
     */
    @Expose
    public int order;
}
