/*
 * Gson request model listing package identifiers under package_identifiers; the no-argument
 * constructor leaves the list null, and the other stores the given list.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInstallsData {
    public AppInstallsData() {}

    public AppInstallsData(List<String> packageIds) {
        this.packageIds = packageIds;
    }

    @Expose
    @SerializedName("package_identifiers")
    public List<String> packageIds;
}
