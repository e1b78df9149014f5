/*
 * Gson model pairing an appId with a timestamp read through ISO8601DateTypeAdapter. Neither field
 * has SerializedName, so both keys come from the field names. SCREEN_OFF is a public string
 * constant.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class UsageSample {

    public static final String SCREEN_OFF = "SCREEN_OFF";

    public UsageSample(String appId, Date timestamp) {
        this.appId = appId;
        this.timestamp = timestamp;
    }


    public UsageSample() {

    }

    @Expose
    public String appId;

    @Expose
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    public Date timestamp;

}
