/*
 * Carries gender, birthday and email for an account. Gender goes through GenderTypeAdapter.
 * Birthday goes through LocalTZISO8601DateTypeAdapter, a different adapter from the one used by
 * other models' date fields. The three-argument constructor stores its arguments without checks.
 */
package com.ixdavel.android.core.model.meed.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.GenderTypeAdapter;
import com.ixdavel.android.core.json.LocalTZISO8601DateTypeAdapter;

import java.util.Date;

public class BasicUserData {

    @Expose
    @SerializedName("gender")
    @JsonAdapter(GenderTypeAdapter.class)
    public Gender gender;

    @Expose
    @SerializedName("birthday")
    @JsonAdapter(LocalTZISO8601DateTypeAdapter.class)
    public Date birthday;

    @Expose
    @SerializedName("email")
    public String email;

    public BasicUserData() {
    }

    public BasicUserData(Gender gender, Date birthday, String email) {
        this.gender = gender;
        this.birthday = birthday;
        this.email = email;
    }
}
