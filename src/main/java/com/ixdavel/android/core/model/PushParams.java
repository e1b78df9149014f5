/*
 * Holds the parameters of a push message decoded by Gson, with its three dates read through the
 * ISO 8601 adapter, and works out how long a confirmation can still be shown.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class PushParams {
    @Expose @SerializedName("name")
    public String name;

    @Expose @SerializedName("icon_url")
    public String iconUrl;

    @Expose @SerializedName("timed_offer_id")
    public String timedOfferId;

    @Expose @JsonAdapter(ISO8601DateTypeAdapter.class)
    @SerializedName("confirm_begin_at")
    public Date confirmBeginAt;

    @Expose @JsonAdapter(ISO8601DateTypeAdapter.class)
    @SerializedName("confirm_end_at")
    public Date confirmEndAt;

    @Expose
    @SerializedName("claim_url")
    public String claimUrl;

    @Expose @JsonAdapter(ISO8601DateTypeAdapter.class)
    @SerializedName("next_round_starts_at")
    public Date nextRoundStartsAt;

    @Expose @SerializedName("button")
    public String button;

    @Expose @SerializedName("credits_received")
    public long creditsReceived;

    @Expose @SerializedName("time_to_complete_next_goal")
    public long timeToCompleteNextStreak;

    @Expose @SerializedName("credits_for_next_goal")
    public long creditsForNextStreak;

    /**
     * Returns the milliseconds from now until confirmEndAt, or 0 when either bound is missing;
     * confirmBeginAt is only checked for null. With the end 30 seconds away the result is 30000,
     * and it turns negative once the end has passed.
     */
    public long timeToShowConfirmation() {
        if (confirmEndAt == null || confirmBeginAt == null) {
            return 0;
        }

        Date currentDate = new Date();

        return confirmEndAt.getTime() - currentDate.getTime();
    }
}
