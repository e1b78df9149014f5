/*
 * Ad break as Gson reads it: a key plus the ad tags from the "adtags" array.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdBreak {
    @SerializedName("key")
    @Expose
    public String key;

    @SerializedName("adtags")
    @Expose
    public List<AdTag> adTags;
}
