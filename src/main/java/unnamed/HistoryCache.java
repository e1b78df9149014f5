/*
 * A session-history store over the sessionDao of a CacheRoomDatabase, exposed as RxJava streams.
 * Saving converts records with HistoryRecordConverter and inserts the collected list through
 * HistoryListSaver and HistorySaveAction. Reading maps row lists back to models with
 * HistoryListMapper, and clearing runs HistoryClearer. Those helpers reach the package-visible
 * database field.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.HistoryRecord;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

@Singleton
public class HistoryCache implements HistoryStorage
{
    final CacheRoomDatabase database;
    
    @Inject
    public HistoryCache(final CacheRoomDatabase database) {
        this.database = database;
    }
    
    @Override
    public Completable saveHistory(final List<HistoryRecord> list) {
        // Conversion runs on the subscribing thread; only the single insert of the collected list
        // gets the RxSchedulers io transformer. An empty input still reaches insert as an empty
        // list.
        return Flowable.fromIterable(list).map(HistoryRecordConverter.getInstance()).toList().flatMapCompletable(HistoryListSaver.create(this));
    }
    
    @Override
    public Flowable<List<HistoryRecord>> getHistory() {
        return this.database.sessionDao().getAll().compose(RxSchedulers.ioFlowable()).flatMap(HistoryListMapper.getInstance());
    }
    
    @Override
    public Single<Date> getLastHistoryDate() {
        // The result is one second before the stored value, for example 5,000 ms becomes 4,000 ms.
        return this.database.sessionDao().getLastDate().compose(RxSchedulers.ioSingle()).map(LastSyncDateMapper.getInstance());
    }
    
    @Override
    public Completable clearHistory() {
        return Completable.fromAction(HistoryClearer.create(this)).compose(RxSchedulers.ioCompletable());
    }
}
