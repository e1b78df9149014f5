/*
 * Gson model wrapping app usage intervals under intervals. The no-argument constructor starts an
 * empty ArrayList that can be added to, and the other keeps the given list as it is.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppUsageData {
    @Expose
    @SerializedName("intervals")
    public List<AppUsageInterval> appUsageIntervals;

    public AppUsageData() {
        appUsageIntervals = new ArrayList<>();
    }

    public AppUsageData(List<AppUsageInterval> appUsageIntervals) {
        this.appUsageIntervals = appUsageIntervals;
    }
}
