/*
 * Supplies an advertising identifier and a limit-ad-tracking flag. It uses the Google Play
 * Services advertising ID when that lookup succeeds, and otherwise a random UUID kept in app
 * settings. load() hands a one-shot FutureTask to the context's background pool, and the first
 * getInfo() call blocks on that task and caches its result. getInfo() therefore needs load() to
 * have run first, or its wait on the task never ends.
 */
package com.brarevio.internal;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.SPXLog;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AdvertisingInfo {
    private static final String TAG = AdvertisingInfo.class.getSimpleName();
    /**
     * Settings key under which the fallback GUID is stored, so the same value is returned on later
     * launches.
     */
    private static final String GUID_KEY = "advertising_info.guid";

    private boolean _hasLoaded = false;
    private Info _currentValues;
    /**
     * A FutureTask runs its body at most once, and every get() afterwards returns that same
     * result.
     */
    private FutureTask<Info> _future = new FutureTask<>(new Callable<Info>() {
         @Override
        @NonNull
        public Info call() throws Exception {
            Info values;
            try {
                 // This lookup blocks, which is why it runs on the background pool rather than the
                 // caller's thread.
                 AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(_ctx.getAppContext());
                 values = new Info(info.getId(), info.isLimitAdTrackingEnabled());
            }catch(Exception e){
                SPXLog.i(TAG, "Google Play Services Not Found!");
                // Any exception here, not only missing Play Services, yields the stored GUID with
                // tracking reported as not limited.
                values = new Info(fetchGUID(), false);
            }
            return values;
        }
    });
    private SPXContext _ctx;

    public AdvertisingInfo(SPXContext ctx) {
        _ctx = ctx;
    }

    /**
     * Calling load() again does not repeat the lookup, because a FutureTask that is running or
     * finished ignores further runs.
     */
    public void load() {
        _hasLoaded = true;
        _ctx.getBackgroundPool().submit(_future);
    }

    public Info getInfo() {
        if (_currentValues == null) {
            try {
                // Blocks the calling thread until the background task finishes or throws.
                _currentValues = _future.get();
            } catch (InterruptedException e) {
                SPXLog.e(TAG, String.format("AdvertisingInfo.Info.getInfo() Interrupted: %s", e.getMessage()));
            } catch (ExecutionException e) {
                SPXLog.e(TAG, String.format("AdvertisingInfo.Info.getInfo() Execution Exception: %s", e.getMessage()));
            } catch (Exception e) {
                SPXLog.e(TAG, String.format("AdvertisingInfo.Info.getInfo() Exception: %s", e.getMessage()));
            }
            // Reached when get() threw, so callers still receive a non-null Info built from the
            // stored GUID.
            if (_currentValues == null) {
                _currentValues = new Info(fetchGUID(), false);
            }

        }
        return _currentValues;
    }

    @NonNull
    private String fetchGUID() {
        String guid = _ctx.getSettings().getString(GUID_KEY, null);
        if (guid == null) {
            // The first call with no stored value creates the GUID, and later calls read the saved
            // one back.
            guid = UUID.randomUUID().toString();
            saveGUID(guid);
        }
        return guid;
    }

    private void saveGUID(@NonNull String guid) {
        SharedPreferences.Editor edit = _ctx.getSettings().edit();
        edit.putString(GUID_KEY, guid);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the next read already sees the GUID.
        edit.apply();
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * AdvertisingInfo.
     */
    public class Info {
        public String id;
        public boolean isLimitAdTrackingEnabled;

        public Info(String id, boolean isLimitAdTrackingEnabled) {
            this.id = id;
            this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
        }
    }
}
