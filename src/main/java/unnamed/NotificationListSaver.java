package unnamed;

import java.util.List;

final class NotificationListSaver implements bxf {
    private final NotificationCache cache;

    private NotificationListSaver(final NotificationCache cache) {
        this.cache = cache;
    }

    public static bxf create(final NotificationCache cache) {
        return new NotificationListSaver(cache);
    }

    /**
     * Input must be a List; each call creates a new NotificationReplacer holding that list and
     * this cache.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return bvk.a(NotificationReplacer.create(this.cache, (List)o)).a(RxSchedulers.identityCompletableMain());
    }
}
