// Stand-in for Firebase Analytics' FirebaseAnalytics: keeps the logged events, the user id and the
// user properties in memory for tests to read; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    public static final class Event {
        public static final String SHARE = "share";
        public static final String SIGN_UP = "sign_up";
        public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";

        private Event() {
        }
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
        public static final String VALUE = "value";
        public static final String SIGN_UP_METHOD = "sign_up_method";

        private Param() {
        }
    }

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<LoggedEvent> events = new ArrayList<>();
    private static final Map<String, String> userProperties = new HashMap<>();
    private static String userId;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (FirebaseAnalytics.class) {
            events.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public void setUserId(String id) {
        synchronized (FirebaseAnalytics.class) {
            userId = id;
        }
    }

    public void setUserProperty(String name, String value) {
        synchronized (FirebaseAnalytics.class) {
            userProperties.put(name, value);
        }
    }

    public static synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new HashMap<>(userProperties));
    }

    /** Test hook: forgets everything logged so far. */
    public static synchronized void reset() {
        events.clear();
        userProperties.clear();
        userId = null;
    }
}
