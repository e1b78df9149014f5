package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.PrerollChannel;

import rx.functions.Func1;

/**
 * Maps one PrerollChannel through the static DiskIxdavelDatabase._lambda$null$48. It holds no
 * state, so one instance is shared.
 */
final class DiskIxdavelDatabase$$Lambda$48 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$48 instance;

    private DiskIxdavelDatabase$$Lambda$48() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$48();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$48((PrerollChannel) obj);
    }
}
