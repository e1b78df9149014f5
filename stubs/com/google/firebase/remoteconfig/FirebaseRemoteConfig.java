// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: no service is reached. fetch succeeds
// at once with the values a test put with setRemoteValues (none by default); activateFetched makes
// them the values getString returns. The defaults resource is kept as its id only, so a key with
// no activated value reads as "" (the app's defaults are all empty).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings configSettings =
            new FirebaseRemoteConfigSettings.Builder().build();
    private int defaultsResourceId;
    private final Map<String, String> remoteValues = new HashMap<>();
    private Map<String, String> fetchedValues;
    private final Map<String, String> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
    }

    public synchronized void setDefaults(int resourceId) {
        this.defaultsResourceId = resourceId;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        fetchedValues = new HashMap<>(remoteValues);
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        if (fetchedValues == null) {
            return false;
        }
        activeValues.clear();
        activeValues.putAll(fetchedValues);
        fetchedValues = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    /** For tests: the values the next fetch brings. */
    public synchronized void setRemoteValues(Map<String, String> values) {
        remoteValues.clear();
        remoteValues.putAll(values);
    }

    /** For tests: the defaults resource the app set. */
    public synchronized int getDefaultsResourceId() {
        return defaultsResourceId;
    }
}
