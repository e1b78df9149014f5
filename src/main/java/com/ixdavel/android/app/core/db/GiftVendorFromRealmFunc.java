/*
 * Adapts RealmMapper.fromRealm into an RxJava Func1 so stored GiftVendorRealm objects can be
 * mapped to GiftVendor models in an Observable chain. create always returns one shared instance,
 * which holds no fields of its own.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.GiftVendorRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.GiftVendor;

import rx.functions.Func1;

final class GiftVendorFromRealmFunc implements Func1<GiftVendorRealm, GiftVendor> {

    private static final GiftVendorFromRealmFunc instance = new GiftVendorFromRealmFunc();

    private GiftVendorFromRealmFunc() {
    }

    public static Func1<GiftVendorRealm, GiftVendor> create() {
        return instance;
    }

    @Override
    public GiftVendor call(GiftVendorRealm giftVendorRealm) {
        return RealmMapper.fromRealm(giftVendorRealm);
    }
}
