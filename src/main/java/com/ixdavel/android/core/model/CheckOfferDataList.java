package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckOfferDataList {

    /**
     * Stays null when the offers key is absent; the no-arg constructor leaves it unset.
     */
    @Expose
    @SerializedName("offers")
    public List<CheckOfferData> offers;

    public CheckOfferDataList() {
    }

    public CheckOfferDataList(List<CheckOfferData> offers) {
        this.offers = offers;
    }

}
