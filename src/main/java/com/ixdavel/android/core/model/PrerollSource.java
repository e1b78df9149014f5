/*
 * One source of a preroll video as Gson reads it. The "file" value passes through UrlTypeAdapter
 * into url, beside a type, a label, and width and height held as longs.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.UrlTypeAdapter;

public class PrerollSource {
    @SerializedName("file")
    @Expose
    @JsonAdapter(UrlTypeAdapter.class)
    public String url;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("width")
    @Expose
    public long width;

    @SerializedName("height")
    @Expose
    public long height;
}
