package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class DailyAppUsage {

    @Expose
    @SerializedName("package_id")
    public String packageId;

    /**
     * day and last use the ISO 8601 adapter; min and max are plain longs with no unit stated here.
     */
    @Expose
    @SerializedName("day")
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    public Date day;

    @Expose
    @SerializedName("min")
    public long min;

    @Expose
    @SerializedName("max")
    public long max;

    @Expose
    @SerializedName("last")
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    public Date last;

    public DailyAppUsage() {
    }

    /**
     * Arguments are stored as given; no ordering is enforced between min and max.
     */
    public DailyAppUsage(String packageId, Date day, long min, long max, Date last) {
        this.packageId = packageId;
        this.day = day;
        this.min = min;
        this.max = max;
        this.last = last;
    }
}
