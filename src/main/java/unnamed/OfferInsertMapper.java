/*
 * Does for OfferLocalData what AppInstallInsertMapper does for installs. apply casts each item and
 * returns a Completable that runs OfferInsertTask on the io scheduler, so nothing is written until
 * that Completable is subscribed. An item of any other type fails with ClassCastException.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteDatabase;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

final class OfferInsertMapper implements Function {
  private final SupportSQLiteDatabase database;

  private OfferInsertMapper(SupportSQLiteDatabase database) {
    this.database = database;
  }

  public static Function of(SupportSQLiteDatabase database) {
    return new OfferInsertMapper(database);
  }

  @Override
  public Object apply(Object o) throws Exception {
    return Completable
            .fromAction(OfferInsertTask.create(database, (OfferLocalData) o))
            .subscribeOn(Schedulers.io());
  }
}
