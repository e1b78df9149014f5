/*
 * Auto-play state as Gson reads it; enabled only for exactly "play", so null or other text means
 * off.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoPlayStatus {
    @SerializedName("auto_play_status")
    @Expose
    public String status;

    public boolean autoPlayEnabled() {
        return "play".equals(status);
    }
}
