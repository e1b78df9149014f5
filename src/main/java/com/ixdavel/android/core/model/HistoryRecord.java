package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class HistoryRecord {

    @Expose
    @SerializedName("amount")
    public int amount;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * Parsed with the ISO 8601 adapter; amount above is a Java int, so a value outside int range
     * fails to parse.
     */
    @Expose
    @SerializedName("occurred_at")
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    public Date occurredAt;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("digest")
    public String digest;

    @Expose
    @SerializedName("icon")
    public String iconUrl;
}
