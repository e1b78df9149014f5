/*
 * Gson model of one reported interval: its start date, the time it was sampled, and usage per app.
 * Both dates are read and written through LocalTZISO8601DateTypeAdapter.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.LocalTZISO8601DateTypeAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppUsageInterval {

    @Expose
    @JsonAdapter(LocalTZISO8601DateTypeAdapter.class)
    @SerializedName("report_starts_at")
    public Date date;

    @Expose
    @JsonAdapter(LocalTZISO8601DateTypeAdapter.class)
    @SerializedName("sampled_at")
    public Date sampledAt;


    @Expose
    @SerializedName("app_usage")
    public List<AppUsageItem> appUsageList;


    /**
     * sampledAt defaults to construction time and the usage list to empty; date stays null until
     * it is set.
     */
    public AppUsageInterval() {
        sampledAt = new Date();
        appUsageList = new ArrayList<>();
    }
}
