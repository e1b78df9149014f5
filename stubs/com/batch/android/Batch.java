// Stand-in for the Batch SDK's Batch: keeps its config, the activity lifecycle calls, push settings,
// the notifications it was asked to display, tracked events and the user identifier in memory for
// tests to read. Nothing is sent and no notification is posted.
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Batch {

    private static Config config;
    private static final List<String> lifecycle = new ArrayList<>();

    private Batch() {
    }

    public static synchronized void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static synchronized Config getConfig() {
        return config;
    }

    public static void onStart(Activity activity) {
        record("onStart", activity);
    }

    public static void onStop(Activity activity) {
        record("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        record("onDestroy", activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        record("onNewIntent", activity);
    }

    private static synchronized void record(String call, Activity activity) {
        lifecycle.add(call + " " + activity.getClass().getName());
    }

    /** The lifecycle calls so far, as "onStart com.example.SomeActivity". */
    public static synchronized List<String> getLifecycleCalls() {
        return Collections.unmodifiableList(new ArrayList<>(lifecycle));
    }

    public static final class Push {

        private static String gcmSenderId;
        private static boolean manualDisplay;
        private static boolean displayPushes = true;
        private static final List<Intent> displayed = new ArrayList<>();

        private Push() {
        }

        public static synchronized void setGCMSenderId(String senderId) {
            gcmSenderId = senderId;
        }

        public static synchronized String getGCMSenderId() {
            return gcmSenderId;
        }

        public static synchronized void setManualDisplay(boolean manual) {
            manualDisplay = manual;
        }

        public static synchronized boolean isManualDisplay() {
            return manualDisplay;
        }

        /** Test hook: what shouldDisplayPush answers (true unless set otherwise). */
        public static synchronized void setDisplayPushes(boolean display) {
            displayPushes = display;
        }

        public static synchronized boolean shouldDisplayPush(Context context, Intent intent) {
            return displayPushes;
        }

        public static synchronized void displayNotification(Context context, Intent intent) {
            displayed.add(intent);
        }

        public static synchronized List<Intent> getDisplayedNotifications() {
            return Collections.unmodifiableList(new ArrayList<>(displayed));
        }
    }

    public static final class User {

        private static final String installationId = UUID.randomUUID().toString();
        private static String identifier;
        private static final Map<String, String> attributes = new HashMap<>();
        private static final List<String> trackedEvents = new ArrayList<>();

        private User() {
        }

        public static String getInstallationID() {
            return installationId;
        }

        public static synchronized void trackEvent(String event, String label) {
            trackedEvents.add(label == null ? event : event + " " + label);
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        static synchronized void apply(boolean identifierChanged, String newIdentifier,
                                       boolean clearAttributes) {
            if (identifierChanged) {
                identifier = newIdentifier;
            }
            if (clearAttributes) {
                attributes.clear();
            }
        }

        public static synchronized String getIdentifier() {
            return identifier;
        }

        /** The tracked events so far, as "event label" (or "event" without a label). */
        public static synchronized List<String> getTrackedEvents() {
            return Collections.unmodifiableList(new ArrayList<>(trackedEvents));
        }
    }
}
