package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import android.arch.persistence.room.migration.Migration;

/**
 * a() only posts the copy to the main looper and returns before any data has been copied.
 */
@Singleton
public class InitialMigration extends Migration {
    final ckv store;

    @Inject
    public InitialMigration(@Named("MigrationsDatabaseConfiguration") cky configuration) {
        super(0, 1); // version information

        store = ckv.b(configuration);
    }

    @Override
    public void migrate(@NonNull s db) {
        new Handler(Looper.getMainLooper()).post(MigrationRunnable.create(this, db));
    }
}
