/*
 * Adapts RealmMapper.toRealm into an RxJava Func1 that turns GiftVendor models into
 * GiftVendorRealm objects for storage. create always returns the single static instance, which has
 * no fields, so every caller shares it.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.GiftVendorRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.GiftVendor;

import rx.functions.Func1;

final class GiftVendorToRealmFunc implements Func1<GiftVendor, GiftVendorRealm> {

    private static final GiftVendorToRealmFunc instance = new GiftVendorToRealmFunc();

    private GiftVendorToRealmFunc() {
    }

    public static Func1<GiftVendor, GiftVendorRealm> create() {
        return instance;
    }

    @Override
    public GiftVendorRealm call(GiftVendor giftVendor) {
        return RealmMapper.toRealm(giftVendor);
    }
}
