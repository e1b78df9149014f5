/*
 * Inserts one UsageSample into usage_samples as an RxJava Action. The write runs only when run is
 * called, such as inside the Completable from UsageSampleMapper.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.UsageSample;
import android.arch.persistence.db.SupportSQLiteDatabase;
import io.reactivex.functions.Action;

final class UsageSampleInsertAction implements Action {
  private final SupportSQLiteDatabase session;
  private final UsageSample sample;

  private UsageSampleInsertAction(SupportSQLiteDatabase session, UsageSample sample) {
    this.session = session;
    this.sample = sample;
  }

  public static Action create(SupportSQLiteDatabase session,
                               UsageSample sample) {

    return new UsageSampleInsertAction(session, sample);
  }

  @Override
  public void run() throws Exception {
    // internal_id is not given, which leaves its value to the table definition. timestamp is
    // stored as epoch milliseconds and must be non-null, or run throws.
    session.execSQL("INSERT INTO usage_samples (app_id, timestamp) VALUES(?, ?)",
        new Object[] {sample.appId, sample.timestamp.getTime()});
  }
}
