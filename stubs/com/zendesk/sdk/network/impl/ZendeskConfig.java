// Stand-in for the Zendesk SDK's ZendeskConfig: keeps the setup values, identity and custom fields
// in memory and gives the local provider store.
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CustomField;
import com.zendesk.sdk.network.ProviderStore;

import java.util.List;

public enum ZendeskConfig {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();
    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;
    private List<CustomField> customFields;

    public synchronized void init(Context context, String zendeskUrl, String applicationId,
                                  String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public synchronized boolean isInitialized() {
        return zendeskUrl != null;
    }

    public synchronized String getZendeskUrl() {
        return zendeskUrl;
    }

    public synchronized String getApplicationId() {
        return applicationId;
    }

    public synchronized String getOauthClientId() {
        return oauthClientId;
    }

    public synchronized void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public synchronized Identity getIdentity() {
        return identity;
    }

    public synchronized void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public synchronized List<CustomField> getCustomFields() {
        return customFields;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
