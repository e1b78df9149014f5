/*
 * Holds a sharing-statistics payload decoded from JSON through Gson annotations, where the
 * super_sharer flag decides which parts of the nested results object apply. Callers ask
 * superSharer() or regularSharer(), and exactly one of them returns a non-null view, chosen by
 * isSuperSharer. Each view reads the shared Results fields on every call rather than copying them.
 * The super view exposes weekly records and the all-time breakdown; the regular view exposes
 * payout, pending and credit totals and the recent activity list.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;
import java.util.List;

public class ShareStatistics {

    /**
     * View for super sharers built by superSharer(); each call returns whatever weekly list or
     * allTime object results holds at that moment.
     */
    public static interface SuperSharer {

        List<WeeklyRecord> weekly();
        AllTime allTime();
    }

    /**
     * View for non-super sharers whose counters come straight from results, so a null results
     * makes any of these calls throw NullPointerException.
     */
    public static interface RegularSharer {

        long payoutCount();
        long pendingSharesCount();
        long totalCredits();
        List<ActivityRecord> activities();
    }

    /**
     * All-time figures reached through results.allTime; being a non-static inner class, it needs
     * an enclosing ShareStatistics instance to be created with new.
     */
    public class AllTime {
        @Expose
        @SerializedName("last_month")
        public LastMonth lastMonth;

        @Expose
        @SerializedName("best_month")
        public BestMonth bestMonth;

        @Expose
        @SerializedName("device_platforms")
        public DevicePlatforms devicePlatforms;

        @Expose
        @SerializedName("payouts_count")
        public long payoutCount;
    }

    /**
     * Month is converted through ISO8601DateTypeAdapter rather than Gson's default date handling,
     * and paired with that month's payout count.
     */
    public class LastMonth {
        @Expose
        @SerializedName("month")
        @JsonAdapter(ISO8601DateTypeAdapter.class)
        public Date month;

        @Expose
        @SerializedName("payouts_count")
        public long payoutCount;
    }

    public class BestMonth {
        @Expose
        @SerializedName("month")
        @JsonAdapter(ISO8601DateTypeAdapter.class)
        public Date month;

        @Expose
        @SerializedName("payouts_count")
        public long payoutCount;
    }

    public class DevicePlatforms {
        @Expose
        @SerializedName("android")
        public Platform android;

        @Expose
        @SerializedName("ios")
        public Platform ios;
    }

    public class Platform {

        @Expose
        @SerializedName("payouts_count")
        public long payoutCount;
    }

    /**
     * One week of super-sharer activity: start goes through ISO8601DateTypeAdapter, and the credit
     * payout is kept apart from the per-platform payout counts.
     */
    public class WeeklyRecord {

        @Expose
        @SerializedName("start_date_of_week")
        @JsonAdapter(ISO8601DateTypeAdapter.class)
        public Date start;

        @Expose
        @SerializedName("payout_in_credits")
        public long creditsPayout;

        @Expose
        @SerializedName("android_payouts_count")
        public long androidPayout;

        @Expose
        @SerializedName("ios_payouts_count")
        public long iosPayout;
    }

    /**
     * Holds the fields of both sharer shapes; Gson fills whichever keys the JSON has, and keys
     * missing from the payload leave their fields null or 0.
     */
    class Results {
        @Expose
        @SerializedName("weekly")
        List<WeeklyRecord> weekly;

        @Expose
        @SerializedName("payouts_count")
        long payoutCount;

        @Expose
        @SerializedName("pending_shares_count")
        long pendingSharesCount;

        @Expose
        @SerializedName("credits_total")
        long totalCredits;

        @Expose
        @SerializedName("all_time")
        AllTime allTime;

        @Expose
        @SerializedName("recent_activity")
        List<ActivityRecord> activities;
    }

    /**
     * When the key is absent the field keeps its default false, so regularSharer() is the view
     * returned.
     */
    @Expose
    @SerializedName("super_sharer")
    public boolean isSuperSharer;

    @Expose
    @SerializedName("results")
    Results results;

    public ShareStatistics() {
    }

    /**
     * Shallow copy: both objects share one Results instance, so later changes to its lists or
     * fields show through both.
     */
    public ShareStatistics(ShareStatistics copy) {
        this.isSuperSharer = copy.isSuperSharer;
        this.results = copy.results;
    }

    public SuperSharer superSharer() {

        // Returns null for regular sharers, so callers must test the result or check isSuperSharer
        // first.
        return isSuperSharer ? new SuperSharer() {
            @Override
            public List<WeeklyRecord> weekly() {
                // Read at call time, not when the view was built, so reassigning results later
                // changes what an existing view returns.
                return results.weekly;
            }

            @Override
            public AllTime allTime() {
                return results.allTime;
            }
        } : null;
    }

    public RegularSharer regularSharer() {

        // Returns null for super sharers, mirroring superSharer(), so at most one of the two calls
        // gives a non-null view.
        return !isSuperSharer ? new RegularSharer() {

            @Override
            public long payoutCount() {
                return results.payoutCount;
            }

            @Override
            public long pendingSharesCount() {
                return results.pendingSharesCount;
            }

            @Override
            public long totalCredits() {
                return results.totalCredits;
            }

            @Override
            public List<ActivityRecord> activities() {
                return results.activities;
            }
        } : null;
    }

}
