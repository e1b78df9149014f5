// Stand-in for the Zendesk SDK's Logger: only the on/off switch.
package com.zendesk.logger;

public final class Logger {

    private static volatile boolean loggable;

    private Logger() {
    }

    public static void setLoggable(boolean enabled) {
        loggable = enabled;
    }

    public static boolean isLoggable() {
        return loggable;
    }
}
