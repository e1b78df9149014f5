/*
 * Replacement for Realm's DynamicRealm: the handle a RealmMigration receives. The in-memory store
 * keeps Java objects, which need no schema changes, so it offers nothing more.
 */
package io.realm;

public class DynamicRealm {

    DynamicRealm() {
    }
}
