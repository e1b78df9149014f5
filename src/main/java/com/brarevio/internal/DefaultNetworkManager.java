/*
 * Runs network requests on a fixed-size thread pool whose size comes from settings, with a default
 * of seven threads. Just before submission, each request is given the HTTPS flag that is set at
 * that moment.
 */
package com.brarevio.internal;

import com.brarevio.internal.core.NetworkManager;
import com.brarevio.internal.core.NetworkRequest;
import com.brarevio.internal.core.SPXContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DefaultNetworkManager implements NetworkManager {
    private final String TAG = DefaultNetworkManager.class.getSimpleName();

    private SPXContext _ctx;
    private final ExecutorService _queue;
    private int _threadPoolSize;
    private boolean _useHTTPS = false;

    public DefaultNetworkManager(SPXContext ctx) {
        _ctx = ctx;

        _threadPoolSize = _ctx.getSettings().getInt("dnm.thread_pool_size", 7);
        _queue = Executors.newFixedThreadPool(_threadPoolSize);
    }

    @Override
    public <T> Future<T> execute(NetworkRequest<T> request) {
        // The flag is copied onto each request, so setUseHTTPS only affects requests submitted
        // after it is called.
        request.setUseHTTPS(_useHTTPS);
        return _queue.submit(request);
    }

    @Override
    public void setUseHTTPS(boolean useHTTPS) {
        _useHTTPS = useHTTPS;
    }
}
