/*
 * Replacement for Realm's RealmResults: the rows a RealmQuery matched, as a read-only List.
 * The list is a snapshot of the rows at query time; asObservable() re-runs the query after each
 * commit that changes rows of the class and emits the refreshed results again (RxJava 1).
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private volatile List<E> rows;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
        this.rows = query.evaluate();
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows).iterator();
    }

    /** True while the Realm these results came from is open. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every row in these results from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        List<E> current = rows;
        if (current.isEmpty()) {
            return false;
        }
        for (E row : current) {
            realm.store.delete(row);
        }
        rows = new ArrayList<>();
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort order) {
        return query.sort(fieldName, order).findAll();
    }

    /**
     * Emits these results at once, then again (refreshed) after every commit that changes rows of
     * the class, until unsubscribed. It never completes on its own.
     */
    public Observable<RealmResults<E>> asObservable() {
        realm.checkOpen();
        return Observable.create(new Observable.OnSubscribe<RealmResults<E>>() {
            @Override
            public void call(final Subscriber<? super RealmResults<E>> subscriber) {
                final RealmStore.Listener listener = new RealmStore.Listener() {
                    @Override
                    public void onChange() {
                        if (!subscriber.isUnsubscribed() && !realm.isClosed()) {
                            refresh();
                            subscriber.onNext(RealmResults.this);
                        }
                    }
                };
                realm.store.addListener(query.clazz, listener);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        realm.store.removeListener(query.clazz, listener);
                    }
                }));
                if (!subscriber.isUnsubscribed()) {
                    refresh();
                    subscriber.onNext(RealmResults.this);
                }
            }
        });
    }

    private void refresh() {
        rows = query.evaluate();
    }
}
