package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.PrerollChannelRealm;
import com.ixdavel.android.core.model.PrerollChannel;

import io.realm.Realm;

import rx.functions.Func1;

/**
 * Runs each PrerollChannelRealm through DiskIxdavelDatabase._lambda$null$55 together with the
 * captured Realm and PrerollChannel. The Realm must still be open on the thread where this runs.
 */
final class DiskIxdavelDatabase$$Lambda$41 implements Func1 {
    private final Realm arg$1;
    private final PrerollChannel arg$2;

    private DiskIxdavelDatabase$$Lambda$41(Realm realm, PrerollChannel prerollChannel) {
        this.arg$1 = realm;
        this.arg$2 = prerollChannel;
    }

    private static Func1 get$Lambda(Realm realm, PrerollChannel prerollChannel) {
        return new DiskIxdavelDatabase$$Lambda$41(realm, prerollChannel);
    }

    public static Func1 lambdaFactory$(Realm realm, PrerollChannel prerollChannel) {
        return new DiskIxdavelDatabase$$Lambda$41(realm, prerollChannel);
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$55(this.arg$1, this.arg$2, (PrerollChannelRealm) obj);
    }
}
