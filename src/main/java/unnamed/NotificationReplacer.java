package unnamed;

import java.util.List;

final class NotificationReplacer implements bwz {
    private final NotificationCache cache;
    private final List list;

    private NotificationReplacer(final NotificationCache cache, final List list) {
        this.cache = cache;
        this.list = list;
    }

    public static bwz create(final NotificationCache cache, final List list) {
        return new NotificationReplacer(cache, list);
    }

    /**
     * Only inserts into campaignDao(); existing rows are not deleted here first.
     */
    @Override
    public void a() throws Exception {
        this.cache.database.campaignDao().insert(this.list);
    }
}
