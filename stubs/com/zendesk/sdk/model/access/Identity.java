// Stand-in for the Zendesk SDK's Identity: who talks to support.
package com.zendesk.sdk.model.access;

public interface Identity {
}
