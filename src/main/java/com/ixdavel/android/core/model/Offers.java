/*
 * Wraps a response holding a list of offers and the show_conversion_tips flag, both mapped by
 * Gson.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offers {
    @Expose @SerializedName("offers")
    public List<Offer> offers;

    @Expose @SerializedName("show_conversion_tips")
    public boolean showConversionTips;
}
