/*
 * Callback invoked once statistics have been refreshed.
 */
package unnamed;

public interface StatsRefreshCallback {
    void onRefreshed();
}
