/*
 * Base for the analytics classes in this package. A subclass supplies a fixed category string, and
 * its methods call track or trackWithParams, which append that string to the event name. The
 * result goes to Firebase Analytics, then the injected AnalyticsTracker, then Appsee when the
 * settings enable it, and last to the ErrorReporter log. The three collaborators are set once in
 * the constructor and shared by every subclass method.
 */
package unnamed;

import android.os.Bundle;

import com.appsee.Appsee;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAnalytics {

    protected final FirebaseAnalytics firebaseAnalytics;
    protected final AnalyticsTracker eventTracker;
    protected final AppSettings settings;

    public BaseAnalytics(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker eventTracker, AppSettings settings) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.eventTracker = eventTracker;
        this.settings = settings;
    }

    /**
     * Null params makes trackWithParams send an empty Bundle to Firebase, a null object to the
     * tracker and an empty map to Appsee.
     */
    protected void track(String eventName) {
        trackWithParams(eventName, null);
    }

    /**
     * Example: a Click subclass that calls this with RewardVendor and {vendor=v1} sends
     * RewardVendorClick to each sink and writes RewardVendorClick vendor:v1 to ErrorReporter.
     */
    protected void trackWithParams(String eventName, Map<String, String> params) {
        // The category name is appended after the action name
        String eventWithPrefix = eventName + getEventPrefix();
        Bundle firebaseParams = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                firebaseParams.putString(key, params.get(key));
            }
        }
        firebaseAnalytics.logEvent(eventWithPrefix, firebaseParams);
        eventTracker.track(eventWithPrefix, params != null ? new JSONObject(params) : null);
        if (settings.isAppseeEnabled()) {
            Appsee.addEvent(eventWithPrefix, new HashMap<String, Object>() {{
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        put(param.getKey(), param.getValue());
                    }
                }
            }});
        }
        // Each entry adds a leading space, so the log line reads name key:value key:value, and
        // with no params it is just the name.
        StringBuilder stringBuilder = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                stringBuilder.append(" ");
                stringBuilder.append(param.getKey());
                stringBuilder.append(":");
                stringBuilder.append(param.getValue());
            }
        }
        ErrorReporter.log(eventWithPrefix + stringBuilder.toString());
    }

    protected abstract String getEventPrefix();
}
