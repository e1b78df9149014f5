/*
 * Gson model of one app's usage: the package, the last active time through
 * LocalTZISO8601DateTypeAdapter, and the foreground time, with a nullable boxed total.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.LocalTZISO8601DateTypeAdapter;

import java.util.Date;

public class AppUsageItem {
    @Expose
    @SerializedName("package_identifier")
    public String packageId;

    @Expose
    @SerializedName("last_active")
    @JsonAdapter(LocalTZISO8601DateTypeAdapter.class)
    public Date lastStart;

    @Expose
    @SerializedName("time_in_foreground_ms")
    public long timeInForegroundMs;

    /**
     * This is boxed so it can be null; equals and hashCode treat null as distinct from 0.
     */
    @Expose
    @SerializedName("total_time_in_foreground_ms")
    public Long totalTimeInForegroundMs;

    /**
     * Value equality over all four fields, null-safe for the object fields; an item whose total is
     * null never equals one whose total is 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppUsageItem)) return false;

        AppUsageItem that = (AppUsageItem) o;

        if (timeInForegroundMs != that.timeInForegroundMs) return false;
        if (packageId != null ? !packageId.equals(that.packageId) : that.packageId != null)
            return false;
        if (lastStart != null ? !lastStart.equals(that.lastStart) : that.lastStart != null)
            return false;
        return totalTimeInForegroundMs != null ? totalTimeInForegroundMs.equals(that.totalTimeInForegroundMs) : that.totalTimeInForegroundMs == null;

    }

    @Override
    public int hashCode() {
        int result = packageId != null ? packageId.hashCode() : 0;
        result = 31 * result + (lastStart != null ? lastStart.hashCode() : 0);
        // Folds the long's two 32-bit halves with xor, so 5000 ms gives 5000 ^ 0 = 5000. hashCode
        // uses the same fields as equals, which keeps the two consistent.
        result = 31 * result + (int) (timeInForegroundMs ^ (timeInForegroundMs >>> 32));
        result = 31 * result + (totalTimeInForegroundMs != null ? totalTimeInForegroundMs.hashCode() : 0);
        return result;
    }
}
