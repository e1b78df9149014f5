/*
 * Holds an account profile decoded from JSON: an email, several boolean flags, and gender and
 * birthday converted through their own type adapters. The copy constructor duplicates every field.
 * showOnboarding() and showConsent() return two of the flags as methods.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.DayDateTypeAdapter;
import com.ixdavel.android.core.json.GenderTypeAdapter;
import com.ixdavel.android.core.model.meed.accounts.Gender;

import java.util.Date;

public class UserProfile {

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("verification_required")
    public boolean verificationRequired;

    @Expose
    @SerializedName("show_onboarding")
    public boolean showOnboarding;

    @Expose
    @SerializedName("can_update_email")
    public boolean canUpdateEmail;

    /**
     * Converted by GenderTypeAdapter instead of Gson's default enum handling.
     */
    @Expose
    @SerializedName("gender")
    @JsonAdapter(GenderTypeAdapter.class)
    public Gender gender;

    /**
     * Uses DayDateTypeAdapter, unlike the ISO8601DateTypeAdapter used for dates in the other
     * models.
     */
    @Expose
    @SerializedName("birthday")
    @JsonAdapter(DayDateTypeAdapter.class)
    public Date birthday;

    @Expose
    @SerializedName("show_data_collection")
    public boolean showDataCollection;

    @Expose
    @SerializedName("show_consent")
    public boolean showConsent;

    public UserProfile() {

    }

    /**
     * Copies all eight fields; birthday ends up as the same Date object, so mutating it through
     * one profile changes the other, whereas gender is an enum constant and the strings are
     * immutable.
     */
    public UserProfile(UserProfile copy) {
        this.email = copy.email;
        this.verificationRequired = copy.verificationRequired;
        this.showOnboarding = copy.showOnboarding;
        this.canUpdateEmail = copy.canUpdateEmail;
        this.gender = copy.gender;
        this.birthday = copy.birthday;
        this.showDataCollection = copy.showDataCollection;
        this.showConsent = copy.showConsent;
    }

    public boolean showOnboarding() {
        return showOnboarding;
    }

    public boolean showConsent() {
        return showConsent;
    }
}
