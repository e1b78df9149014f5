/*
 * Ends an RxJava Subscriber when a Realm transaction reports success. create wraps one subscriber
 * per call, and onSuccess only calls onCompleted and emits no item, so any values must reach the
 * subscriber before this runs.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class GiftVendorsCompleteOnSuccess implements Realm.Transaction.OnSuccess {

    private final Subscriber subscriber;

    private GiftVendorsCompleteOnSuccess(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    private static Realm.Transaction.OnSuccess newInstance(Subscriber subscriber) {
        return new GiftVendorsCompleteOnSuccess(subscriber);
    }

    public static Realm.Transaction.OnSuccess create(Subscriber subscriber) {
        return new GiftVendorsCompleteOnSuccess(subscriber);
    }

    @Override
    public void onSuccess() {
        subscriber.onCompleted();
    }
}
