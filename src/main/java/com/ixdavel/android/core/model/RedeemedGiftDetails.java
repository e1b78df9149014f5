package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.GiftRedemptionMethodTypeAdapter;

public class RedeemedGiftDetails extends RedeemedGift {
    @SerializedName("vendor")
    @Expose
    public String vendor;

    @SerializedName("vendor_url")
    @Expose
    public String vendorUrl;

    @SerializedName("redemption_method")
    @Expose
    @JsonAdapter(GiftRedemptionMethodTypeAdapter.class)
    public GiftRedemptionMethod redemptionMethod;

    @SerializedName("instructions")
    @Expose
    public String instructions;

    @SerializedName("code_values")
    @Expose
    public CodeValues codeValues;

    public RedeemedGiftDetails() {
        super();
    }

    /**
     * Copies the base gift through super; the detail fields stay null until set.
     */
    public RedeemedGiftDetails(RedeemedGift gift) {
        super(gift);
    }

    public static class CodeValues {
        @SerializedName("pin")
        @Expose
        public String pin;

        @SerializedName("code_url")
        @Expose
        public String codeUrl;

        @SerializedName("code")
        @Expose
        public String code;

        /**
         * All fields start null.
         */
        public CodeValues() {
            // Empty.
        }

        /**
         * Argument order is code, codeUrl, pin, not the field declaration order.
         */
        public CodeValues(String code, String codeUrl, String pin) {
            this.code = code;
            this.codeUrl = codeUrl;
            this.pin = pin;
        }
    }
}
