/*
 * Adapts RealmMapper.toRealm into an RxJava Func1 that turns Notification models into
 * NotificationRealm objects for storage. create always returns the one static instance, which has
 * no fields, so every caller shares a single object.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.NotificationRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.Notification;

import rx.functions.Func1;

final class NotificationToRealmFunc implements Func1<Notification, NotificationRealm> {

    private static final NotificationToRealmFunc instance = new NotificationToRealmFunc();

    private NotificationToRealmFunc() {
    }

    public static Func1<Notification, NotificationRealm> create() {
        return instance;
    }

    @Override
    public NotificationRealm call(Notification notification) {
        return RealmMapper.toRealm(notification);
    }
}
