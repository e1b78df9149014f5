package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class ActivityRecord {

    /**
     * A record stays pending until the server sends a referral date; a missing or null
     * referral_date leaves it pending.
     */
    public boolean isPending() {
        return referralDate == null;
    }

    @Expose
    @SerializedName("referral_date")
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    public Date referralDate;

    @Expose
    @SerializedName("device_platform")
    public String platform;

    @Expose
    @SerializedName("sharee_share_token")
    public String shareeShareToken;

    @Expose
    @SerializedName("payout_in_credits")
    public long payoutCredits;

    public ActivityRecord() {
    }

    /**
     * Shallow copy: the Date object is shared with other, so mutating it changes both records.
     */
    public ActivityRecord(ActivityRecord other) {
        referralDate = other.referralDate;
        platform = other.platform;
        shareeShareToken = other.shareeShareToken;
        payoutCredits = other.payoutCredits;
    }
}
