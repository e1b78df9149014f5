/*
 * An Action that holds a cache and the converted notification list. run inserts the whole list
 * through the campaignDao in one call, once the Completable from saveNotifications is subscribed.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class NotificationReplacer implements Action {
    private final NotificationCache cache;
    private final List list;

    private NotificationReplacer(final NotificationCache cache, final List list) {
        this.cache = cache;
        this.list = list;
    }

    public static Action create(final NotificationCache cache, final List list) {
        return new NotificationReplacer(cache, list);
    }

    @Override
    public void run() throws Exception {
        this.cache.database.campaignDao().insert(this.list);
    }
}
