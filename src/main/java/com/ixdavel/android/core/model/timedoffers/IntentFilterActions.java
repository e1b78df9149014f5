/*
 * Gson model pairing a package identifier with its list of intent filter action strings; the
 * no-argument constructor leaves both null.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntentFilterActions {

    public IntentFilterActions() {
    }

    public IntentFilterActions(String packageId, List<String> actions) {
        this.packageId = packageId;
        this.actions = actions;
    }

    @Expose
    @SerializedName("package_identifier")
    public String packageId;

    @Expose
    @SerializedName("actions")
    public List<String> actions;

}
