/*
 * Observable.OnSubscribe that holds a DiskIxdavelDatabase and a String and, on each subscription,
 * calls _lambda$updateNotificationShown$13 with that String and the subscribing Subscriber.
 * Nothing runs until subscription, and every new subscriber triggers the call again.
 */
package com.ixdavel.android.app.core.db;

import rx.Observable;
import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$7 implements Observable.OnSubscribe {
    private final DiskIxdavelDatabase arg$1;
    private final String arg$2;

    private DiskIxdavelDatabase$$Lambda$7(DiskIxdavelDatabase diskIxdavelDatabase, String str) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, String str) {
        return new DiskIxdavelDatabase$$Lambda$7(diskIxdavelDatabase, str);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, String str) {
        return new DiskIxdavelDatabase$$Lambda$7(diskIxdavelDatabase, str);
    }

    public void call(Object obj) {
        // The Object supplied by Rx is cast to Subscriber before being passed on with the captured
        // string.
        this.arg$1._lambda$updateNotificationShown$13(this.arg$2, (Subscriber) obj);
    }
}
