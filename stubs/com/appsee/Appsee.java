// Stand-in for the Appsee SDK's Appsee: records nothing on screen; keeps user ids, events, screens
// and views marked sensitive in memory for tests to read. finishSession asks the listeners whether
// the session may end and, if all agree, tells them it ended.
package com.appsee;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Appsee {

    /** One event added by the app. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> properties;

        LoggedEvent(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final List<AppseeListener> listeners = new ArrayList<>();
    private static final List<LoggedEvent> events = new ArrayList<>();
    private static final List<String> screens = new ArrayList<>();
    private static final List<View> sensitiveViews = new ArrayList<>();
    private static final Map<String, String> thirdPartyIds = new HashMap<>();
    private static String userId;
    private static int finishedSessions;

    private Appsee() {
    }

    public static synchronized void addAppseeListener(AppseeListener listener) {
        listeners.add(listener);
    }

    public static synchronized void markViewAsSensitive(View view) {
        sensitiveViews.add(view);
    }

    public static synchronized void startScreen(String name) {
        screens.add(name);
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void addEvent(String name, Map<String, Object> properties) {
        Map<String, Object> copy = properties == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(properties));
        events.add(new LoggedEvent(name, copy));
    }

    /** Returns a local id for the named third-party system, the same one on every call. */
    public static synchronized String generate3rdPartyId(String systemName, boolean isPersistent) {
        String id = thirdPartyIds.get(systemName);
        if (id == null) {
            id = UUID.randomUUID().toString();
            thirdPartyIds.put(systemName, id);
        }
        return id;
    }

    public static synchronized void set3rdPartyId(String systemName, String externalId, boolean isPersistent) {
        thirdPartyIds.put(systemName, externalId);
    }

    public static void finishSession(boolean verifyBackground, boolean shouldUpload) {
        List<AppseeListener> current;
        synchronized (Appsee.class) {
            current = new ArrayList<>(listeners);
        }
        AppseeSessionEndingInfo endingInfo = new AppseeSessionEndingInfo();
        for (AppseeListener listener : current) {
            listener.onAppseeSessionEnding(endingInfo);
        }
        if (!endingInfo.getShouldEndSession()) {
            return;
        }
        synchronized (Appsee.class) {
            finishedSessions++;
        }
        AppseeSessionEndedInfo endedInfo = new AppseeSessionEndedInfo();
        for (AppseeListener listener : current) {
            listener.onAppseeSessionEnded(endedInfo);
        }
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized List<LoggedEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static synchronized List<String> getScreens() {
        return Collections.unmodifiableList(new ArrayList<>(screens));
    }

    public static synchronized List<View> getSensitiveViews() {
        return Collections.unmodifiableList(new ArrayList<>(sensitiveViews));
    }

    public static synchronized Map<String, String> getThirdPartyIds() {
        return Collections.unmodifiableMap(new HashMap<>(thirdPartyIds));
    }

    public static synchronized int getFinishedSessionCount() {
        return finishedSessions;
    }
}
