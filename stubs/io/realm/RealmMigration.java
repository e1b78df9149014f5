/*
 * Replacement for Realm's RealmMigration: called by the in-memory store when a configuration
 * opens a store of the same name at a higher schema version.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
