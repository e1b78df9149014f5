/*
 * Func1 that applies DiskIxdavelDatabase._lambda$null$49 to each PrerollChannel, passing along a
 * captured Realm and List.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.PrerollChannel;

import io.realm.Realm;

import java.util.List;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$49 implements Func1 {
    /**
     * Realm instances are confined to the thread that opened them, so call this only on that
     * thread and only while the Realm is open.
     */
    private final Realm arg$1;
    private final List arg$2;

    private DiskIxdavelDatabase$$Lambda$49(Realm realm, List list) {
        this.arg$1 = realm;
        this.arg$2 = list;
    }

    private static Func1 get$Lambda(Realm realm, List list) {
        return new DiskIxdavelDatabase$$Lambda$49(realm, list);
    }

    public static Func1 lambdaFactory$(Realm realm, List list) {
        return new DiskIxdavelDatabase$$Lambda$49(realm, list);
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$49(this.arg$1, this.arg$2, (PrerollChannel) obj);
    }
}
