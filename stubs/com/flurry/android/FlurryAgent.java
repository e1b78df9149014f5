// Stand-in for the Flurry SDK's FlurryAgent: keeps the logged events (with their parameters) and
// the open timed events in memory for tests to read; nothing is sent.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlurryAgent {

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, String> params;
        public final boolean timed;

        LoggedEvent(String name, Map<String, String> params, boolean timed) {
            this.name = name;
            this.params = params;
            this.timed = timed;
        }

        @Override
        public String toString() {
            return name + (timed ? " (timed) " : " ") + params;
        }
    }

    private static final List<LoggedEvent> events = new ArrayList<>();
    private static final Set<String> openTimedEvents = new LinkedHashSet<>();
    private static String apiKey;

    private FlurryAgent() {
    }

    public static void logEvent(String name) {
        record(name, null, false);
    }

    public static void logEvent(String name, boolean timed) {
        record(name, null, timed);
    }

    public static void logEvent(String name, Map<String, String> params) {
        record(name, params, false);
    }

    public static void logEvent(String name, Map<String, String> params, boolean timed) {
        record(name, params, timed);
    }

    public static synchronized void endTimedEvent(String name) {
        openTimedEvents.remove(name);
    }

    private static synchronized void record(String name, Map<String, String> params, boolean timed) {
        Map<String, String> copy = params == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(params));
        events.add(new LoggedEvent(name, copy, timed));
        if (timed) {
            openTimedEvents.add(name);
        }
    }

    public static synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static synchronized Set<String> getOpenTimedEvents() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(openTimedEvents));
    }

    public static synchronized String getApiKey() {
        return apiKey;
    }

    public static class Builder {

        private boolean logEnabled;
        private boolean captureUncaughtExceptions;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean captureUncaughtExceptions) {
            this.captureUncaughtExceptions = captureUncaughtExceptions;
            return this;
        }

        public void build(Context context, String key) {
            synchronized (FlurryAgent.class) {
                apiKey = key;
            }
        }
    }
}
