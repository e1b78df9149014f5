/*
 * An Action that holds one database and one AppInstall, both fixed at create time, and runs a
 * parameterised insert into app_installs. Running the same task twice tries the same insert again.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteDatabase;
import com.ixdavel.android.core.model.AppInstall;
import io.reactivex.functions.Action;

/**
 * Inserts one install row. install_date is written as the millisecond value of installDate.
 */
final class AppInstallInsertTask implements Action {
  private final SupportSQLiteDatabase database;
  private final AppInstall install;

  private AppInstallInsertTask(SupportSQLiteDatabase database, AppInstall install) {
    this.database = database;
    this.install = install;
  }

  public static Action create(SupportSQLiteDatabase database, AppInstall install) {
    return new AppInstallInsertTask(database, install);
  }

  @Override
  public void run() throws Exception {
    // Values are bound as parameters, not spliced into the SQL. installDate must be non-null,
    // because getTime() is called on it while the argument array is built.
    database.execSQL("INSERT INTO app_installs (package_id, install_date) VALUES (?, ?)",
            new Object[]{install.packageId, install.installDate.getTime()});
  }
}
