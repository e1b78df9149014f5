/*
 * Gson model holding per-package intent filter actions under intent_filter_actions; the list stays
 * null until it is set.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppPermissionsData {

    @Expose
    @SerializedName("intent_filter_actions")
    public List<IntentFilterActions> intentFilterActionsList;

}
