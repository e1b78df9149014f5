/*
 * Routes Realm copy, schema, table-name, instance-creation and column-info requests for exactly
 * two model classes, MigrationsRealmObject and MigrationsRealmEntry, to the static helpers of ckp
 * and ckg. Every method compares the incoming class with both and, for any other class, throws
 * whatever c builds for that class. All methods except the copy method call b on the class first.
 * The supported set is built once when the class loads and is shared read-only by every caller of
 * a().
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.SharedRealm;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.MigrationsRealmEntry;
import unnamed.MigrationsRealmObject;
import unnamed.ckg;
import unnamed.cki;
import unnamed.ckp;
import unnamed.ckv;
import unnamed.clb;
import unnamed.cle;
import unnamed.clh;
import unnamed.clo;
import unnamed.clx;
import unnamed.cly;
import unnamed.clz;

@RealmModule
class MigrationsRealmModuleMediator extends cly {

    /**
     * Wrapped as unmodifiable so callers of a() cannot add or remove model classes.
     */
    private static final Set<Class<? extends clb>> a;
    static {
        Set<Class<? extends clb>> modelClasses = new HashSet<Class<? extends clb>>();
        modelClasses.add(MigrationsRealmObject.class);
        modelClasses.add(MigrationsRealmEntry.class);
        a = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public <E extends clb> E a(ckv realm, E realmObject, boolean update, Map<clb, clx> cache) {
        // This cast is correct because realmObject is either
        // a generated proxy or the original model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((realmObject instanceof clx) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        // A proxy subclass of MigrationsRealmEntry resolves to MigrationsRealmEntry above, so
        // proxies and plain instances take the same branch here.
        if (clazz.equals(MigrationsRealmObject.class)) {
            return clazz.cast(ckp.a(realm, (MigrationsRealmObject) realmObject, update, cache));
        } else if (clazz.equals(MigrationsRealmEntry.class)) {
            return clazz.cast(ckg.a(realm, (MigrationsRealmEntry) realmObject, update, cache));
        } else {
            throw c(clazz);
        }
    }

    @Override
    public cle a(Class<? extends clb> clazz, clh schema) {
        b(clazz);
        // Branches test equality, not assignability, so a subclass of either model class falls
        // through to the exception.
        if (clazz.equals(MigrationsRealmObject.class)) {
            return ckp.a(schema);
        } else if (clazz.equals(MigrationsRealmEntry.class)) {
            return ckg.a(schema);
        } else {
            throw c(clazz);
        }
    }

    @Override
    public String a(Class<? extends clb> clazz) {
        b(clazz);
        if (clazz.equals(MigrationsRealmObject.class)) {
            return ckp.o();
        } else if (clazz.equals(MigrationsRealmEntry.class)) {
            return ckg.f();
        } else {
            throw c(clazz);
        }
    }

    @Override
    public <E extends clb> E a(Class<E> clazz, Object primaryKey, clz row, clo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context from cki.g is filled with the key, row, column info and options before the
        // model object is constructed, and f runs in the finally block so it is called even when b
        // or c throws.
        final cki.b objectContext = (cki.b) cki.g.get();
        try {
            objectContext.a((cki)primaryKey, row, columnInfo, acceptDefaultValue, excludeFields);
            b(clazz);
            if (clazz.equals(MigrationsRealmObject.class)) {
                return clazz.cast(new ckp());
            } else if (clazz.equals(MigrationsRealmEntry.class)) {
                return clazz.cast(new ckg());
            } else {
                throw c(clazz);
            }
        } finally {
            objectContext.f();
        }
    }

    @Override
    public clo a(Class<? extends clb> clazz, SharedRealm sharedRealm, boolean autoCreate) {
        b(clazz);
        if (clazz.equals(MigrationsRealmObject.class)) {
            return ckp.a(sharedRealm, autoCreate);
        } else if (clazz.equals(MigrationsRealmEntry.class)) {
            return ckg.a(sharedRealm, autoCreate);
        } else {
            throw c(clazz);
        }
    }

    @Override
    public Set<Class<? extends clb>> a() {
        // Returns the shared unmodifiable set itself, not a copy.
        return a;
    }

    @Override
    public boolean b() {
        return true;
    }
}
