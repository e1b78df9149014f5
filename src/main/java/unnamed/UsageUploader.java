package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.DatabaseConfiguration;

@Singleton
public class UsageUploader extends Action {
  final DataStore database;

  @Inject
  public UsageUploader(@Named("PermanentDatabaseConfiguration") DatabaseConfiguration databaseConfiguration) {
    super(0, 1);

    // The store is opened once per instance, and the instance is a singleton.
    database = DataStore.create(databaseConfiguration);
  }

  /**
   * The task is posted to the main looper. It therefore runs later on the main thread, not inline
   * within perform.
   */
  @Override
  public void perform(@NonNull SupportSQLiteDatabase session) {
    new Handler(Looper.getMainLooper()).post(UsageUploaderTask.create(this,
        session));
  }
}
