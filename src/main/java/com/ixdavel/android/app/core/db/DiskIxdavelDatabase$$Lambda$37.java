/*
 * Stateless error step for loading preroll channel details: each Throwable goes to
 * DiskIxdavelDatabase._lambda$loadPrerollChannelDetails$58, whose return value becomes this
 * Func1's result.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$37 implements Func1 {
    /**
     * One shared instance is enough because nothing is captured.
     */
    private static final DiskIxdavelDatabase$$Lambda$37 instance;

    private DiskIxdavelDatabase$$Lambda$37() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$37();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$loadPrerollChannelDetails$58((Throwable) obj);
    }
}
