/*
 * Describes one push subscription group, with Gson mapping the key entry to id and display_name to
 * name.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushSubscription {
    @Expose @SerializedName("description")
    public String description;

    @Expose @SerializedName("enabled")
    public boolean enabled;

    @Expose @SerializedName("icon_url")
    public String iconUrl;

    @Expose @SerializedName("key")
    public String id;

    @Expose @SerializedName("display_name")
    public String name;

    @Expose @SerializedName("order")
    public int order;

    public PushSubscription() {
    }

    /**
     * Sets every field directly, so a subscription can be built without JSON; id comes before name
     * in the argument list.
     */
    public PushSubscription(String description, boolean enabled, String iconUrl, String id, String name, int order) {
        this.description = description;
        this.enabled = enabled;
        this.iconUrl = iconUrl;
        this.id = id;
        this.name = name;
        this.order = order;
    }
}
