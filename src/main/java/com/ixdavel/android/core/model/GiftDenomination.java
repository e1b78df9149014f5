package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftDenomination {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("display_name")
    public String name;

    /**
     * The price is held three ways: credits as a long, and the local and USD amounts as doubles.
     */
    @Expose
    @SerializedName("price_in_credits")
    public long creditsPrice;

    @Expose
    @SerializedName("price")
    public double price;

    @Expose
    @SerializedName("price_in_usd")
    public double usdPrice;
}
