/*
 * Gson model of one goal: whether it is completed, its credit payout, and the required versus
 * tracked time under keys in seconds.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimedOfferGoal {
    @Expose
    @SerializedName("completed")
    public boolean completed;

    @Expose
    @SerializedName("credits")
    public int payoutInCredits;

    @Expose
    @SerializedName("required_time_secs")
    public int requiredTimeSeconds;
    @Expose
    @SerializedName("actual_time_secs")
    public int trackedTimeSeconds;
}
