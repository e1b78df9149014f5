package unnamed;

import com.ixdavel.android.core.model.AppInstall;

/**
 * Turns each element into one AppInstall insert task. Any element of another type throws
 * ClassCastException.
 */
final class AppInstallInsertMapper implements bxf {
  private final s database;

  private AppInstallInsertMapper(s database) {
    this.database = database;
  }

  public static bxf of(s database) {
    return new AppInstallInsertMapper(database);
  }

  @Override
  public Object a(Object o) throws Exception {
    return bvk
            .a(AppInstallInsertTask.create(database, (AppInstall)o))
            .b(cjz.b());
  }
}
