/*
 * Ends an RxJava Subscriber when a Realm transaction for notifications reports success. create
 * wraps one subscriber per call, and onSuccess only calls onCompleted and emits no item, so values
 * must be delivered before this runs.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class NotificationsCompleteOnSuccess implements Realm.Transaction.OnSuccess {

    private final Subscriber subscriber;

    private NotificationsCompleteOnSuccess(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    private static Realm.Transaction.OnSuccess newInstance(Subscriber subscriber) {
        return new NotificationsCompleteOnSuccess(subscriber);
    }

    public static Realm.Transaction.OnSuccess create(Subscriber subscriber) {
        return new NotificationsCompleteOnSuccess(subscriber);
    }

    @Override
    public void onSuccess() {
        subscriber.onCompleted();
    }
}
