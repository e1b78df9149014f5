/*
 * Maps each UsageSample in a flatMapCompletable stream to a Completable that runs
 * UsageSampleInsertAction on the shared session.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.UsageSample;
import android.arch.persistence.db.SupportSQLiteDatabase;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

final class UsageSampleMapper implements Function {
  private final SupportSQLiteDatabase session;

  private UsageSampleMapper(SupportSQLiteDatabase session) {
    this.session = session;
  }

  public static Function create(SupportSQLiteDatabase session) {
    return new UsageSampleMapper(session);
  }

  @Override
  public Object apply(Object value) throws Exception {
    // The raw Function accepts any Object, so a value of another type fails here with a
    // ClassCastException.
    UsageSample sample = (UsageSample) value;

    // Each insert is subscribed on Schedulers.io(), so samples from one stream can be written in
    // parallel and in no fixed order.
    return Completable.fromAction(UsageSampleInsertAction.create(session, sample)).subscribeOn(Schedulers.io());
  }
}
