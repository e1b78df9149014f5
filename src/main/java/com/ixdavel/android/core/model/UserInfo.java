/*
 * Builds a user-details body in which the opt-out choice and the birthday are already turned into
 * strings, so Gson writes them as plain text.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserInfo {
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("opt_out")
    public String optOut;

    @Expose
    @SerializedName("birthday")
    public String birthday;

    public UserInfo() {
    }

    public UserInfo(String name, String email, Boolean isOptOut, Date birthday) {
        this.name = name;
        this.email = email;
        // A null Boolean counts as not opted out: null or false gives "0", and only true gives
        // "1".
        this.optOut = isOptOut != null && isOptOut ? "1" : "0";
        // Formats in the default time zone with US locale digits as zero-padded year-month-day
        // text; a null birthday stays null rather than becoming an empty string.
        this.birthday = birthday != null ? (new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthday)) : null;
    }
}
