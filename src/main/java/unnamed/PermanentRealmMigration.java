package unnamed;

import javax.inject.Inject;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration of the permanent Realm file to schema version 2 (AppModule.providePermanentDatabaseConfig).
 * No change of the Realm schema between the versions is known, so migrate leaves the file as it is.
 */
public class PermanentRealmMigration implements RealmMigration {

    @Inject
    public PermanentRealmMigration() {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
