/*
 * Passes a failed Realm transaction for notifications on to an RxJava Subscriber. create wraps one
 * subscriber per call, and onError hands the Throwable unchanged to subscriber.onError, ending
 * that subscriber's stream under the Rx contract.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class NotificationsPropagateOnError implements Realm.Transaction.OnError {

    private final Subscriber subscriber;

    private NotificationsPropagateOnError(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    private static Realm.Transaction.OnError newInstance(Subscriber subscriber) {
        return new NotificationsPropagateOnError(subscriber);
    }

    public static Realm.Transaction.OnError create(Subscriber subscriber) {
        return new NotificationsPropagateOnError(subscriber);
    }

    @Override
    public void onError(Throwable error) {
        subscriber.onError(error);
    }
}
