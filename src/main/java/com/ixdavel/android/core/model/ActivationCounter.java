package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationCounter {

    @Expose
    @SerializedName("public_identifier")
    public String publicId;

    @Expose
    @SerializedName("counter")
    public int counter;

    @Expose
    @SerializedName("previous_counter")
    public int prevCounter;

    /**
     * Has no SerializedName, so Gson uses the field name showCounter as its JSON key.
     */
    @Expose
    public int showCounter;
}
