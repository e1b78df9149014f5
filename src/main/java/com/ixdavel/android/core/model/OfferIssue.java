/*
 * Builds a description of a problem with an offer, with Gson mapping code, offer_source and
 * play_store_url.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferIssue {

    public static final String CODE_WRONG_PLAY_STORE_URL = "WRONG_PLAY_STORE_URL";

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("offer_source")
    public String source;

    @Expose
    @SerializedName("play_store_url")
    public String playStoreUrl;

    /**
     * Factory for the only issue kind defined here; it sets code to CODE_WRONG_PLAY_STORE_URL and
     * stores both arguments unchanged, even if they are null.
     */
    public static OfferIssue createWrongPlayStoreUrlIssue(String playStoreUrl, String source) {
        OfferIssue issue = new OfferIssue();
        issue.code = CODE_WRONG_PLAY_STORE_URL;
        issue.source = source;
        issue.playStoreUrl = playStoreUrl;

        return issue;
    }
}
