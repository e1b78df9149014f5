/*
 * Wraps the insert of one DailyAppUsage into daily_app_usages as an RxJava Action. The write
 * happens only when run is called, such as by the Completable that DailyUsageMapper builds.
 */
package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;
import android.arch.persistence.db.SupportSQLiteDatabase;
import io.reactivex.functions.Action;

final class DailyUsageInsertAction implements Action {
  private final SupportSQLiteDatabase session;
  private final DailyAppUsage usage;

  private DailyUsageInsertAction(SupportSQLiteDatabase session, DailyAppUsage usage) {
    this.session = session;
    this.usage = usage;
  }

  public static Action create(SupportSQLiteDatabase session,
                               DailyAppUsage usage) {

    return new DailyUsageInsertAction(session, usage);
  }

  @Override
  public void run() throws Exception {
    // day and last are stored as epoch milliseconds through getTime, so both must be non-null or
    // run throws. A plain INSERT fails on a key clash instead of replacing the row.
    session.execSQL("INSERT INTO daily_app_usages (package_id, day,min,max,last) VALUES(?, ?, ?, ?, ?)",
        new Object[] {usage.packageId, usage.day.getTime(), usage.min, usage.max, usage.last.getTime()});
  }
}
