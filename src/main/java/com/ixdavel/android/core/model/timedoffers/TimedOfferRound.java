/*
 * Gson model of one timed offer round: offer and package identifiers, display data, the current
 * round with its goals, start and end dates read through ISO8601DateTypeAdapter, and status flags.
 * The accessor methods return those flags unchanged.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;
import java.util.List;

public class TimedOfferRound {
    /**
     * There is no SerializedName, so Gson derives this field's JSON key from the field name under
     * the configured naming policy.
     */
    @Expose
    public int order;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("icon_url")
    public String iconUrl;

    @Expose
    @SerializedName("public_identifier")
    public String offerId;

    @Expose
    @SerializedName("package_identifier")
    public String packageId;

    @Expose
    @SerializedName("current_round")
    public int currentRound;

    @Expose
    @SerializedName("goals")
    public List<TimedOfferGoal> goals;

    @Expose
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    @SerializedName("starts_at")
    public Date startAt;

    @Expose
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    @SerializedName("ends_at")
    public Date endAt;

    @Expose
    @SerializedName("paused")
    public boolean paused;

    @Expose
    @SerializedName("pending")
    public boolean pending;

    @Expose
    @SerializedName("is_app_deleted")
    public boolean deleted;

    @Expose
    @SerializedName("show_support")
    public boolean showSupport;

    /**
     * Unlike the four flags above it, isFinalRound has no accessor method and is read through the
     * field.
     */
    @Expose
    @SerializedName("final_round")
    public boolean isFinalRound;

    public boolean paused() {
        return paused;
    }

    public boolean pending() {
        return pending;
    }

    public boolean showSupport() {
        return showSupport;
    }

    public boolean deleted() {
        return deleted;
    }
}
