/*
 * Describes a redeemed gift decoded by Gson from snake_case keys. The redeemed_on date is parsed
 * by the ISO 8601 adapter and redemption_method by its own adapter. The code, code URL and PIN
 * come in the nested CodeValues object. A copy constructor duplicates a gift field by field.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.GiftRedemptionMethodTypeAdapter;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class RedeemedGift {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("icon_image")
    public String iconUrl;

    @Expose
    @SerializedName("display_name")
    public String name;

    @Expose
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    @SerializedName("redeemed_on")
    public Date redeemDate;

    @Expose
    @SerializedName("price_in_credits")
    public long creditsPrice;

    @Expose
    @SerializedName("background_color")
    public String backgroundColor;

    @Expose
    @SerializedName("price_in_usd")
    public double usdPrice;

    @Expose
    @SerializedName("code_values")
    public CodeValues codeValues;

    @Expose
    @SerializedName("vendor_url")
    public String vendorUrl;

    /**
     * Parsed by GiftRedemptionMethodTypeAdapter rather than by Gson's default enum handling.
     */
    @Expose
    @JsonAdapter(GiftRedemptionMethodTypeAdapter.class)
    @SerializedName("redemption_method")
    public GiftRedemptionMethod redemptionMethod;

    @Expose
    @SerializedName("instructions")
    public String instructions;

    @Expose
    @SerializedName("vendor")
    public String vendor;


    /**
     * Groups the values that arrive as the code_values object; any of the three stays null when it
     * is absent from the JSON.
     */
    public static class CodeValues {
        @Expose
        @SerializedName("code")
        public String code;

        @Expose
        @SerializedName("code_url")
        public String codeUrl;

        @Expose
        @SerializedName("pin")
        public String pin;

        public CodeValues() {
        }

        /**
         * Arguments follow the field order: code, then codeUrl, then pin.
         */
        public CodeValues(String code, String codeUrl, String pin) {
            this.code = code;
            this.codeUrl = codeUrl;
            this.pin = pin;
        }
    }

    public RedeemedGift() {
    }

    /**
     * Copies every field by assignment, so the redeemDate Date and the CodeValues object are
     * shared with the source gift rather than duplicated; a null argument throws
     * NullPointerException.
     */
    public RedeemedGift(RedeemedGift gift) {
        this.id = gift.id;
        this.iconUrl = gift.iconUrl;
        this.name = gift.name;
        this.redeemDate = gift.redeemDate;
        this.creditsPrice = gift.creditsPrice;
        this.backgroundColor = gift.backgroundColor;
        this.usdPrice = gift.usdPrice;
        this.codeValues = gift.codeValues;
        this.vendorUrl = gift.vendorUrl;
        this.redemptionMethod = gift.redemptionMethod;
        this.instructions = gift.instructions;
        this.vendor = gift.vendor;
    }
}
