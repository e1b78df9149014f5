/*
 * Sends an enabled flag for each subscription group under subscription_groups; the constructor
 * keeps the given map as it is.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PushSubscriptionUpdate {
    @Expose
    @SerializedName("subscription_groups")
    public Map<String, Boolean> subscriptions;

    public PushSubscriptionUpdate() {
    }

    public PushSubscriptionUpdate(Map<String, Boolean> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
