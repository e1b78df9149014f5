// Stand-in for the video-ad SDK's DefaultSPXContext (missing from the vendored copy): settings in
// the app's shared preferences, a background pool, the in-tree AdvertisingInfo, and a network
// manager that sends nothing: each request is kept for tests to read and answered with null.
package com.brarevio.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarevio.internal.core.NetworkManager;
import com.brarevio.internal.core.NetworkRequest;
import com.brarevio.internal.core.SPXContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

public class DefaultSPXContext implements SPXContext {

    private static final List<NetworkRequest<?>> requests = new ArrayList<>();

    private final Context appContext;
    private final SharedPreferences settings;
    private final ExecutorService backgroundPool;
    private final NetworkManager networkManager;
    private final AdvertisingInfo advertisingInfo;

    public DefaultSPXContext(Context appContext) {
        this.appContext = appContext;
        this.settings = appContext.getSharedPreferences("com.brarevio.settings", Context.MODE_PRIVATE);
        this.backgroundPool = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "spx-background");
                thread.setDaemon(true);
                return thread;
            }
        });
        this.networkManager = new NetworkManager() {
            @Override
            public <T> Future<T> execute(NetworkRequest<T> request) {
                synchronized (DefaultSPXContext.class) {
                    requests.add(request);
                }
                FutureTask<T> answer = new FutureTask<>(new Callable<T>() {
                    @Override
                    public T call() {
                        return null;
                    }
                });
                answer.run();
                return answer;
            }

            @Override
            public void setUseHTTPS(boolean useHTTPS) {
            }
        };
        this.advertisingInfo = new AdvertisingInfo(this);
        this.advertisingInfo.load();
    }

    /** The network requests the SDK made so far (none of them was sent). */
    public static synchronized List<NetworkRequest<?>> getNetworkRequests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    @Override
    public SharedPreferences getSettings() {
        return settings;
    }

    @Override
    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    @Override
    public AdvertisingInfo.Info getAdvertisingInfo() {
        return advertisingInfo.getInfo();
    }

    @Override
    public ExecutorService getBackgroundPool() {
        return backgroundPool;
    }
}
