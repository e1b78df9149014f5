package unnamed;

import com.ixdavel.android.core.model.AppInstall;
import io.reactivex.functions.Action;

/**
 * Inserts one install row. install_date is written as the millisecond value of installDate, inside
 * quotes.
 */
final class AppInstallInsertTask implements Action {
  private final s database;
  private final AppInstall install;

  private AppInstallInsertTask(s database, AppInstall install) {
    this.database = database;
    this.install = install;
  }

  public static Action create(s database, AppInstall install) {
    return new AppInstallInsertTask(database, install);
  }

  @Override
  public void run() throws Exception {
    // installDate must be non-null, or getTime throws before any SQL runs.
    database.c("INSERT INTO app_installs (" +
            "package_id, " +
            "install_date) " +
            "VALUES (" +
            "'" + install.packageId + "', " +
            "'" + install.installDate.getTime() + "')");
  }
}
