// Stand-in for the video-ad SDK's SPXContext (missing from the vendored copy): what the SDK's
// parts share, shaped by the in-tree callers.
package com.brarevio.internal.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarevio.internal.AdvertisingInfo;

import java.util.concurrent.ExecutorService;

public interface SPXContext {

    Context getAppContext();

    SharedPreferences getSettings();

    NetworkManager getNetworkManager();

    AdvertisingInfo.Info getAdvertisingInfo();

    ExecutorService getBackgroundPool();
}
