package unnamed;

import com.ixdavel.android.core.model.AppInstall;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns each element into one AppInstall insert task. Any element of another type throws
 * ClassCastException.
 */
final class AppInstallInsertMapper implements Function {
  private final s database;

  private AppInstallInsertMapper(s database) {
    this.database = database;
  }

  public static Function of(s database) {
    return new AppInstallInsertMapper(database);
  }

  @Override
  public Object a(Object o) throws Exception {
    return Completable
            .a(AppInstallInsertTask.create(database, (AppInstall)o))
            .b(Schedulers.io());
  }
}
