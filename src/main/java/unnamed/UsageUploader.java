package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;
import io.realm.Realm;
import io.realm.RealmConfiguration;

@Singleton
public class UsageUploader extends Migration {
  final Realm database;

  @Inject
  public UsageUploader(@Named("PermanentDatabaseConfiguration") RealmConfiguration databaseConfiguration) {
    super(0, 1);

    // The store is opened once per instance, and the instance is a singleton.
    database = Realm.getInstance(databaseConfiguration);
  }

  /**
   * The task is posted to the main looper. It therefore runs later on the main thread, not inline
   * within migrate.
   */
  @Override
  public void migrate(@NonNull SupportSQLiteDatabase session) {
    new Handler(Looper.getMainLooper()).post(UsageUploaderTask.create(this,
        session));
  }
}
