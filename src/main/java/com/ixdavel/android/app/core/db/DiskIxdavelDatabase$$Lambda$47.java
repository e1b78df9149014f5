/*
 * Stateless Func1 that checks each PrerollChannel with ChannelUtils.isValid and returns the result
 * of that check.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.utils.ChannelUtils;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$47 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$47 instance;

    private DiskIxdavelDatabase$$Lambda$47() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$47();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The input must be a PrerollChannel; any other type fails the cast before validation
        // runs.
        return ChannelUtils.isValid((PrerollChannel) obj);
    }
}
