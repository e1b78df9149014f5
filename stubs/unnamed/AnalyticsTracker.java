/*
 * Stand-in for the outside analytics service that the app's AnalyticsTracker sends events to (the
 * service can't be had here). It keeps what the app hands it (tracked events with their
 * properties, the ids of the people it tracks) in memory, where a test can read it.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnalyticsTracker {

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    private final AnalyticsTracker secondary;

    private AnalyticsTracker(boolean withSecondary) {
        this.secondary = withSecondary ? new AnalyticsTracker(false) : null;
    }

    public static AnalyticsTracker create(Context context, String key) {
        return new AnalyticsTracker(true);
    }

    /** An event with its properties (null for none). */
    public void track(String event, JSONObject properties) {
        EVENTS.add(properties == null ? event : event + " " + properties);
    }

    /** The id the following events are tracked under; with properties, its first record. */
    public void trackEvent(String name, JSONObject properties) {
        track("id:" + name, properties);
    }

    public void trackEvent(String name) {
        trackEvent(name, null);
    }

    /** The tracker of people, beside the one of events. */
    public AnalyticsTracker getSecondaryTracker() {
        return secondary;
    }

    /** Sends what is queued: here everything is kept at once. */
    public void flush() {
    }

    /** What was tracked so far, oldest first (for tests). */
    public static List<String> getTrackedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
