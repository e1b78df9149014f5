/*
 * Bundles a package identifier, its install time and an in-app user agent into a JSON request body
 * under snake_case keys. installedAt is converted through ISO8601DateTypeAdapter. The
 * three-argument constructor stores its arguments as given, with no null checks, while the empty
 * one leaves every field null.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;

import java.util.Date;

public class TrackAppInstallRequest {

    @Expose
    @SerializedName("package_identifier")
    public String packageId;

    @Expose
    @SerializedName("installed_at")
    @JsonAdapter(ISO8601DateTypeAdapter.class)
    public Date installedAt;

    @Expose
    @SerializedName("inapp_user_agent")
    public String userAgent;

    public TrackAppInstallRequest() {

    }

    public TrackAppInstallRequest(String packageId, Date installedAt, String userAgent) {
        this.packageId = packageId;
        this.installedAt = installedAt;
        this.userAgent = userAgent;
    }
}
