// Stand-in for Crashlytics' Crashlytics kit (a Fabric Kit): keeps log lines, non-fatal exceptions and the
// user identifier in memory for tests to read; reports nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;
import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Crashlytics extends Kit {

    private static Crashlytics instance = new Crashlytics(new CrashlyticsCore.Builder().build());
    private static final List<String> logs = new ArrayList<>();
    private static final List<Throwable> exceptions = new ArrayList<>();
    private static String userIdentifier;

    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** The instance built last, or a default one before any was built. */
    public static synchronized Crashlytics getInstance() {
        return instance;
    }

    public static synchronized void log(String message) {
        logs.add(message);
    }

    public static synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public static synchronized List<Throwable> getLoggedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public static class Builder {

        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            Crashlytics built = new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
            synchronized (Crashlytics.class) {
                instance = built;
            }
            return built;
        }
    }
}
