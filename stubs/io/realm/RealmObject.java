/*
 * Replacement for Realm's RealmObject: a base class for models, and the static delete of a stored
 * row from the in-memory store that holds it.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** Removes the stored row from its store; needs that store's write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = object == null ? null : RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("The object is not stored in a Realm, so it cannot be deleted");
        }
        store.checkInTransaction();
        store.delete(object);
    }
}
