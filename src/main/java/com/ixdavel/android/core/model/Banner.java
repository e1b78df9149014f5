package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both fields arrive as plain strings; nothing here checks that they are valid URLs.
 */
public class Banner {

    @Expose
    @SerializedName("image")
    public String imageUrl;

    @Expose
    @SerializedName("custom_url")
    public String customUrl;
}
