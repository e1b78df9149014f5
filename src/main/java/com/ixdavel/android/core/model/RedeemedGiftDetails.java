/*
 * Extends RedeemedGift with a no-argument constructor and a copy constructor that hands an
 * existing gift to the superclass. Nested CodeValues carries the code, code URL and pin of a
 * redemption as Gson fields.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemedGiftDetails extends RedeemedGift {
    public RedeemedGiftDetails() {
        super();
    }

    /**
     * Copies the gift through super, detail fields included.
     */
    public RedeemedGiftDetails(RedeemedGift gift) {
        super(gift);
    }

    /**
     * The three-argument constructor takes code, codeUrl, pin in that order, the reverse of the
     * field order, so positional calls must follow the parameters.
     */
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

        public CodeValues() {
            // Empty.
        }

        public CodeValues(String code, String codeUrl, String pin) {
            this.code = code;
            this.codeUrl = codeUrl;
            this.pin = pin;
        }
    }
}
