package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Works like AppInstallInsertMapper but for OfferLocalData. An element of another type throws
 * ClassCastException.
 */
final class OfferInsertMapper implements Function {
  private final s database;

  private OfferInsertMapper(s database) {
    this.database = database;
  }

  public static Function of(s database) {
    return new OfferInsertMapper(database);
  }

  @Override
  public Object a(Object o) throws Exception {
    return Completable
            .a(OfferInsertTask.create(database, (OfferLocalData) o))
            .b(Schedulers.io());
  }
}
