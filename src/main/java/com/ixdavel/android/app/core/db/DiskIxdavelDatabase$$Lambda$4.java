package com.ixdavel.android.app.core.db;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * OnSubscribe for saving notifications. Every subscription runs
 * DiskIxdavelDatabase._lambda$saveNotifications$8 with the captured List and that subscription's
 * Subscriber, so subscribing twice runs it twice.
 */
final class DiskIxdavelDatabase$$Lambda$4 implements Observable.OnSubscribe {
    private final DiskIxdavelDatabase arg$1;
    private final List arg$2;

    private DiskIxdavelDatabase$$Lambda$4(DiskIxdavelDatabase diskIxdavelDatabase, List list) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = list;
    }

    private static Observable.OnSubscribe get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, List list) {
        return new DiskIxdavelDatabase$$Lambda$4(diskIxdavelDatabase, list);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, List list) {
        return new DiskIxdavelDatabase$$Lambda$4(diskIxdavelDatabase, list);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$saveNotifications$8(this.arg$2, (Subscriber) obj);
    }
}
