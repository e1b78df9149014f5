/*
 * Replacement for Realm's RealmAsyncTask: the handle executeTransactionAsync returns; a cancelled
 * transaction that has not started yet does not run.
 */
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
