/*
 * Turns each AppInstall that a stream emits into a Completable that runs AppInstallInsertTask on
 * the RxJava io scheduler once it is subscribed. MigrationRunnable passes this function to
 * flatMapCompletable, so each install gets its own insert.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteDatabase;
import com.ixdavel.android.core.model.AppInstall;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

final class AppInstallInsertMapper implements Function {
  private final SupportSQLiteDatabase database;

  private AppInstallInsertMapper(SupportSQLiteDatabase database) {
    this.database = database;
  }

  public static Function of(SupportSQLiteDatabase database) {
    return new AppInstallInsertMapper(database);
  }

  @Override
  public Object apply(Object o) throws Exception {
    // The raw argument is cast, so an item that is not an AppInstall fails with ClassCastException
    // before any SQL runs.
    return Completable
            .fromAction(AppInstallInsertTask.create(database, (AppInstall)o))
            .subscribeOn(Schedulers.io());
  }
}
