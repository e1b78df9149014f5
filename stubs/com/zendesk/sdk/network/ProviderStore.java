// Stand-in for the Zendesk SDK's ProviderStore: gives the request provider.
package com.zendesk.sdk.network;

public class ProviderStore {

    private final RequestProvider requestProvider = new RequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
