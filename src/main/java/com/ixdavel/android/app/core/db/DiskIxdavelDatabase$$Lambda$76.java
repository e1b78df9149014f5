/*
 * Func1 that holds one RedeemedGift captured at creation and, for each RedeemedGiftRealm it
 * receives, returns the result of static DiskIxdavelDatabase._lambda$null$19 applied to that gift
 * and the Realm object.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RedeemedGiftRealm;
import com.ixdavel.android.core.model.RedeemedGift;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$76 implements Func1 {
    private final RedeemedGift arg$1;

    private DiskIxdavelDatabase$$Lambda$76(RedeemedGift redeemedGift) {
        this.arg$1 = redeemedGift;
    }

    private static Func1 get$Lambda(RedeemedGift redeemedGift) {
        return new DiskIxdavelDatabase$$Lambda$76(redeemedGift);
    }

    public static Func1 lambdaFactory$(RedeemedGift redeemedGift) {
        return new DiskIxdavelDatabase$$Lambda$76(redeemedGift);
    }

    public Object call(Object obj) {
        // The captured gift is the first argument and the incoming object the second; input of
        // another type fails the cast.
        return DiskIxdavelDatabase._lambda$null$19(this.arg$1, (RedeemedGiftRealm) obj);
    }
}
