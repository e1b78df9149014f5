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

/**
 * migrate only posts the copy to the main looper and returns before any data has been copied.
 */
@Singleton
public class InitialMigration extends Migration {
    final Realm store;

    @Inject
    public InitialMigration(@Named("MigrationsDatabaseConfiguration") RealmConfiguration configuration) {
        super(0, 1); // version information

        store = Realm.getInstance(configuration);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        new Handler(Looper.getMainLooper()).post(MigrationRunnable.create(this, db));
    }
}
