/*
 * Realm module declared with the annotation's default settings and no listed classes.
 */
package com.ixdavel.android.app.core.db.realm.module;

import io.realm.annotations.RealmModule;

@RealmModule
public class MigrationsRealmModule {
}
