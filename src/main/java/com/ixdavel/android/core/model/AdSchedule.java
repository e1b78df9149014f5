/*
 * Ad schedule as Gson reads it, holding the breaks from the "adbreaks" array.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdSchedule {
    @SerializedName("adbreaks")
    @Expose
    public List<AdBreak> adBreaks;
}
