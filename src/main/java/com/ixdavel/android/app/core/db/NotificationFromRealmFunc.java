/*
 * Adapts RealmMapper.fromRealm into an RxJava Func1 that maps stored NotificationRealm objects to
 * Notification models in an Observable chain. create always returns the one static instance, which
 * holds no fields, so every caller shares it.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.NotificationRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.Notification;

import rx.functions.Func1;

final class NotificationFromRealmFunc implements Func1<NotificationRealm, Notification> {

    private static final NotificationFromRealmFunc instance = new NotificationFromRealmFunc();

    private NotificationFromRealmFunc() {
    }

    public static Func1<NotificationRealm, Notification> create() {
        return instance;
    }

    @Override
    public Notification call(NotificationRealm realm) {
        return RealmMapper.fromRealm(realm);
    }
}
