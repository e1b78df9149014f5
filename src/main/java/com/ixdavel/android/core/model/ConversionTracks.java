package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversionTracks {

    @Expose
    @SerializedName("firstId")
    public String firstId;

    @Expose
    @SerializedName("secondId")
    public String secondId;

    @Expose
    @SerializedName("thirdId")
    public String thirdId;

    public ConversionTracks() {
    }

    /**
     * Copy constructor; the three ids are immutable strings, so the copy shares no mutable state.
     */
    public ConversionTracks(ConversionTracks other) {
        firstId = other.firstId;
        secondId = other.secondId;
        thirdId = other.thirdId;
    }

}
