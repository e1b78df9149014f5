/*
 * Gson model listing package identifiers under package_identifiers, shaped like AppInstallsData;
 * the no-argument constructor leaves the list null.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUninstallsData {
    public AppUninstallsData() {}

    public AppUninstallsData(List<String> packageIds) {
        this.packageIds = packageIds;
    }

    @Expose
    @SerializedName("package_identifiers")
    public List<String> packageIds;
}
