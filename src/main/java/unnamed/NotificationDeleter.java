/*
 * An Action that holds a cache and one Long id; run asks the campaignDao to delete that id.
 * deleteNotification builds a new one on each call, so every delete carries its own id.
 */
package unnamed;

import io.reactivex.functions.Action;

final class NotificationDeleter implements Action {
    private final NotificationCache cache;
    private final Long id;

    private NotificationDeleter(final NotificationCache cache, final Long id) {
        this.cache = cache;
        this.id = id;
    }

    public static Action create(final NotificationCache cache, final Long n) {
        return new NotificationDeleter(cache, n);
    }

    @Override
    public void run() throws Exception {
        this.cache.database.campaignDao().delete(this.id);
    }
}
