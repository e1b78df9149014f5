/*
 * The function passed to flatMapCompletable in saveNotifications. Given the collected entity list,
 * it returns a Completable that inserts that list through NotificationReplacer when subscribed,
 * composed with the RxSchedulers io transformer.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class NotificationListSaver implements Function {
    private final NotificationCache cache;

    private NotificationListSaver(final NotificationCache cache) {
        this.cache = cache;
    }

    public static Function create(final NotificationCache cache) {
        return new NotificationListSaver(cache);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return Completable.fromAction(NotificationReplacer.create(this.cache, (List)o)).compose(RxSchedulers.ioCompletable());
    }
}
