/*
 * Carries a list of CheckOfferData under the offers_statuses_list key; the no-argument constructor
 * leaves the list null.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostCheckOfferDataList {
    @Expose
    @SerializedName("offers_statuses_list")
    public List<CheckOfferData> offers;

    public PostCheckOfferDataList() {
    }

    public PostCheckOfferDataList(List<CheckOfferData> offers) {
        this.offers = offers;
    }
}
