/*
 * Collects RxJava subscriptions into two CompositeSubscription groups, database and network, so
 * either group can be cancelled alone or both together. After any unsubscribe call it walks every
 * registered collection of Subjects and removes, in place, each Subject that has no observers
 * left. Registered collections must therefore support removal through their iterator.
 */
package com.ixdavel.android.core.db;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import rx.Subscription;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

public class Subscriptions {

    CompositeSubscription databaseSubscriptions;
    CompositeSubscription networkSubscriptions;

    Set<Collection<? extends Subject<?, ?>>> holders;

    public Subscriptions() {
        databaseSubscriptions = new CompositeSubscription();
        networkSubscriptions = new CompositeSubscription();
        holders = new HashSet<>();
    }

    public void database(Subscription subscription) {
        databaseSubscriptions.add(subscription);
    }

    public void network(Subscription subscription) {
        networkSubscriptions.add(subscription);
    }

    /**
     * CompositeSubscription.remove also unsubscribes the subscription when it was in that group. A
     * null subscription skips that step but still prunes the holders.
     */
    public void unsubscribe(Subscription subscription) {
        if (subscription != null) {
            databaseSubscriptions.remove(subscription);
            networkSubscriptions.remove(subscription);
        }
        notifyUpdateHolders();
    }

    public void unsubscribeAll() {
        unsubscribeAllDatabase();
        unsubscribeAllNetwork();
    }

    public void unsubscribeAllDatabase() {
        // This leaves the composite unsubscribed rather than emptied, so any subscription added
        // later through database() is unsubscribed at once. The same holds for network() after
        // unsubscribeAllNetwork.
        databaseSubscriptions.unsubscribe();
        notifyUpdateHolders();
    }

    public void unsubscribeAllNetwork() {
        networkSubscriptions.unsubscribe();
        notifyUpdateHolders();
    }

    public void addHolderCollection(Collection<? extends Subject<?, ?>> holderCollection) {
        holders.add(holderCollection);
    }

    // Drops subjects that no longer have any observers from every registered holder collection
    private void notifyUpdateHolders() {
        for (Collection<? extends Subject<?, ?>> c : holders) {
            Iterator<? extends Subject<?, ?>> it = c.iterator();
            while (it.hasNext()) {
                Subject<?, ?> s = it.next();
                if (!s.hasObservers()) {
                    it.remove();
                }
            }
        }
    }
}
