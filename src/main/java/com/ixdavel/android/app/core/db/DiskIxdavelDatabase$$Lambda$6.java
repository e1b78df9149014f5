package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

/**
 * Error step for loading notifications. The Throwable goes to
 * DiskIxdavelDatabase._lambda$loadNotifications$11, and this returns whatever that method yields.
 */
final class DiskIxdavelDatabase$$Lambda$6 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$6 instance;

    private DiskIxdavelDatabase$$Lambda$6() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$6();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$loadNotifications$11((Throwable) obj);
    }
}
