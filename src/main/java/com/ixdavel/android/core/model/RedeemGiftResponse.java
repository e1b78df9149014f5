/*
 * Holds the single redeemed_gift_id value of a response, decoded by Gson.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemGiftResponse {
    @Expose
    @SerializedName("redeemed_gift_id")
    public String redeemedGiftId;
}
