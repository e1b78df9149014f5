/*
 * An Action that deletes every row through the campaignDao of the cache's database.
 * clearNotifications wraps it so the delete waits for subscription.
 */
package unnamed;

import io.reactivex.functions.Action;

final class NotificationClearer implements Action {
    private final NotificationCache cache;

    private NotificationClearer(final NotificationCache cache) {
        this.cache = cache;
    }

    public static Action create(final NotificationCache cache) {
        return new NotificationClearer(cache);
    }

    @Override
    public void run() throws Exception {
        this.cache.database.campaignDao().deleteAll();
    }
}
