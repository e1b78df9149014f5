package unnamed;

import timber.log.Timber;

/**
 * The app's logging facade over Timber. install plants the tree that forwards to crash reporting
 * (CrashlyticsLogger): what is only logged goes out at warn level, which that tree keeps as a log
 * line; what is reported goes out at error level, which that tree sends as a non-fatal. debug and
 * info stay with whatever other trees are planted.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void install(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Logged only: a log line, no report. */
    public static void log(String message, Object... args) {
        Timber.w(message, args);
    }

    /** Logged only: a log line, no report. */
    public static void log(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    /** Reported as a non-fatal. */
    public static void report(String message, Object... args) {
        Timber.e(message, args);
    }

    /** Reported as a non-fatal. */
    public static void report(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logError(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void reportException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void reportFailure(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
