// Stand-in for Google Play services' GoogleApiClient: a local client that counts as connected once
// built with auto-management, and keeps the APIs and options it was given.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult connectionResult);
    }

    private final Context context;
    private final Map<Api<?>, Object> apis;
    private final OnConnectionFailedListener failedListener;
    private boolean connected;

    GoogleApiClient(Context context, Map<Api<?>, Object> apis,
                    OnConnectionFailedListener failedListener, boolean connected) {
        this.context = context;
        this.apis = apis;
        this.failedListener = failedListener;
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public Context getContext() {
        return context;
    }

    public Map<Api<?>, Object> getApis() {
        return apis;
    }

    public OnConnectionFailedListener getOnConnectionFailedListener() {
        return failedListener;
    }

    public static final class Builder {

        private final Context context;
        private final Map<Api<?>, Object> apis = new HashMap<>();
        private OnConnectionFailedListener failedListener;
        private boolean autoManaged;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            this.autoManaged = true;
            this.failedListener = listener;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, new HashMap<>(apis), failedListener, autoManaged);
        }
    }
}
