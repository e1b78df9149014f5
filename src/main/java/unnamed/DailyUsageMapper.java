/*
 * Turns each DailyAppUsage in a flatMapCompletable stream into a Completable that runs
 * DailyUsageInsertAction against the shared session.
 */
package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;
import android.arch.persistence.db.SupportSQLiteDatabase;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

final class DailyUsageMapper implements Function {
  private final SupportSQLiteDatabase session;

  private DailyUsageMapper(SupportSQLiteDatabase session) {
    this.session = session;
  }

  public static Function create(SupportSQLiteDatabase session) {
    return new DailyUsageMapper(session);
  }

  @Override
  public Object apply(Object value) throws Exception {
    // The raw Function accepts any Object, so a value of another type fails here with a
    // ClassCastException.
    DailyAppUsage usage = (DailyAppUsage) value;

    // subscribeOn(Schedulers.io()) moves each insert to an IO thread, so inserts from one stream
    // may run concurrently and in no fixed order.
    return Completable.fromAction(DailyUsageInsertAction.create(session, usage)).subscribeOn(Schedulers.io());
  }
}
