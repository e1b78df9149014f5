/*
 * Replacement for Realm's RealmMigrationNeededException: thrown when a store is opened at a
 * higher schema version and the configuration has no migration.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String path;

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
