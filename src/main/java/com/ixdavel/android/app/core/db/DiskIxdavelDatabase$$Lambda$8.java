/*
 * Observable.OnSubscribe that holds a DiskIxdavelDatabase, a String and a List and, on every
 * subscription, calls _lambda$saveOffers$15 with both values and the subscribing Subscriber. The
 * call is deferred until subscription and repeats for each subscriber.
 */
package com.ixdavel.android.app.core.db;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$8 implements Observable.OnSubscribe {
    private final DiskIxdavelDatabase arg$1;
    private final String arg$2;
    private final List arg$3;

    private DiskIxdavelDatabase$$Lambda$8(DiskIxdavelDatabase diskIxdavelDatabase, String str, List list) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = str;
        this.arg$3 = list;
    }

    private static Observable.OnSubscribe get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, String str, List list) {
        return new DiskIxdavelDatabase$$Lambda$8(diskIxdavelDatabase, str, list);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, String str, List list) {
        return new DiskIxdavelDatabase$$Lambda$8(diskIxdavelDatabase, str, list);
    }

    public void call(Object obj) {
        // The raw Object from Rx is cast to Subscriber before being passed on after the string and
        // list.
        this.arg$1._lambda$saveOffers$15(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
