package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RedeemedGiftRealm;
import com.ixdavel.android.core.model.RedeemedGiftDetails;

import rx.functions.Func1;

/**
 * Pairs the captured RedeemedGiftDetails with each RedeemedGiftRealm passed in and returns what
 * DiskIxdavelDatabase._lambda$null$39 gives back. There is one instance per RedeemedGiftDetails.
 */
final class DiskIxdavelDatabase$$Lambda$54 implements Func1 {
    private final RedeemedGiftDetails arg$1;

    private DiskIxdavelDatabase$$Lambda$54(RedeemedGiftDetails redeemedGiftDetails) {
        this.arg$1 = redeemedGiftDetails;
    }

    private static Func1 get$Lambda(RedeemedGiftDetails redeemedGiftDetails) {
        return new DiskIxdavelDatabase$$Lambda$54(redeemedGiftDetails);
    }

    public static Func1 lambdaFactory$(RedeemedGiftDetails redeemedGiftDetails) {
        return new DiskIxdavelDatabase$$Lambda$54(redeemedGiftDetails);
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$39(this.arg$1, (RedeemedGiftRealm) obj);
    }
}
