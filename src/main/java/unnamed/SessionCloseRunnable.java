package unnamed;

import com.appsee.Appsee;

/**
 * Posted on the session handler by AnalyticsInitializer.setSessionKeepAlive.
 */
final class SessionCloseRunnable implements Runnable {
    private final AnalyticsInitializer analyticsManager;

    private SessionCloseRunnable(AnalyticsInitializer analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public static Runnable create(AnalyticsInitializer analyticsManager){
        return new SessionCloseRunnable(analyticsManager);
    }

    @Override
    public void run() {
        // Keep-alive is cleared first so onAppseeSessionEnding no longer asks to keep the session
        // open.
        analyticsManager.setSessionKeepAlive(false);
        Appsee.finishSession(true, true);
    }
}
