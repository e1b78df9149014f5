/*
 * Status of one video on one platform as Gson reads it: identifiers, an int credit count and
 * whether it converted.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoStatus {
    @SerializedName("video_identifier")
    @Expose
    public String videoId;

    @SerializedName("platform_identifier")
    @Expose
    public String platform;

    @SerializedName("credits")
    @Expose
    public int credits;

    @SerializedName("converted")
    @Expose
    public boolean converted;
}
