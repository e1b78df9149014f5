package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.CheckModeTypeAdapter;

import java.util.Calendar;

/**
 * An offer to check, filled from JSON; id, url, package and check mode come straight from the
 * server.
 */
public class CheckOfferData implements Clickable {

    @Expose
    @SerializedName("public_identifier")
    public String id;

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("package_id")
    public String packageId;

    @Expose
    @SerializedName("last_url")
    public String latestUrl;

    /**
     * Has no SerializedName, so its JSON key is the field name finished.
     */
    @Expose
    public boolean finished;

    @Expose
    @JsonAdapter(CheckModeTypeAdapter.class)
    @SerializedName("check_mode")
    public CheckMode checkMode;

    public CheckOfferData() {
    }

    public CheckOfferData(String id, String source, String url, String packageId, String latestUrl, CheckMode checkMode) {
        this.id = id;
        this.source = source;
        this.url = url;
        this.packageId = packageId;
        this.latestUrl = latestUrl;
        this.checkMode = checkMode;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public boolean shouldBeClicked() {
        // Needs a click only while no last URL is recorded (null or empty) and the offer is not
        // finished.
        return (latestUrl == null || latestUrl.length() == 0) && !finished;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String packageId() {
        return packageId;
    }

    @Override
    public String name() {
        return "check";
    }

    @Override
    public String digest() {
        // Appends the current minute of the hour (0-59), so id "a1" at 10:07 gives "a1-7", and
        // that digest repeats every hour.
        return id() + "-" + Calendar.getInstance().get(Calendar.MINUTE);
    }

    @Override
    public CheckMode checkMode() {
        return checkMode;
    }

    @Override
    public String clickParameter() {
        return "check_request";
    }

    @Override
    public String getFinalClassName() {
        return "CheckOfferData";
    }

}
