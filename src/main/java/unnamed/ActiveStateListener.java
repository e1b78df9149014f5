package unnamed;

/**
 * Told by ForegroundTracker when the app goes to the background (activate) and when one of its
 * activities is started again (deactivate).
 */
public interface ActiveStateListener {

    void activate();

    void deactivate();
}
