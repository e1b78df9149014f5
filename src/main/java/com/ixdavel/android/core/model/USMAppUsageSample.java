/*
 * Records one app-usage sample: a package id, a total and a last-use time, the last converted
 * through ISO8601DateTypeAdapter. The constructor stores its arguments as given; the no-argument
 * one leaves total at 0 and the other fields null.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class USMAppUsageSample {

    @Expose
    @SerializedName("package_id")
    public String packageId;

    @Expose
    @SerializedName("total")
    public long total;

    @Expose
    @SerializedName("last")
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    public Date last;

    public USMAppUsageSample() {

    }

    public USMAppUsageSample(String packageId, long total, Date last) {
        this.packageId = packageId;
        this.total = total;
        this.last = last;
    }
}
