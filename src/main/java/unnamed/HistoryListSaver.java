/*
 * The function passed to flatMapCompletable in saveHistory. Given the collected entity list, it
 * returns a Completable that inserts that list through HistorySaveAction when subscribed, composed
 * with the RxSchedulers io transformer.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class HistoryListSaver implements Function {
    private final HistoryCache cache;

    private HistoryListSaver(final HistoryCache cache) {
        this.cache = cache;
    }

    public static Function create(final HistoryCache cache) {
        return new HistoryListSaver(cache);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return Completable.fromAction(HistorySaveAction.create(this.cache, (List)o)).compose(RxSchedulers.ioCompletable());
    }
}
