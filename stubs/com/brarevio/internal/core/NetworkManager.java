// Stand-in for the video-ad SDK's NetworkManager (missing from the vendored copy), as the in-tree
// DefaultNetworkManager implements it.
package com.brarevio.internal.core;

import java.util.concurrent.Future;

public interface NetworkManager {

    <T> Future<T> execute(NetworkRequest<T> request);

    void setUseHTTPS(boolean useHTTPS);
}
