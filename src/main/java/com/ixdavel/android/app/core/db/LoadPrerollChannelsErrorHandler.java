/*
 * A stateless singleton Func1 that passes a Throwable to
 * DiskIxdavelDatabase._lambda$loadPrerollChannels$54 and returns its result, so one shared
 * instance serves every caller.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class LoadPrerollChannelsErrorHandler implements Func1 {

    private static final LoadPrerollChannelsErrorHandler instance =
            new LoadPrerollChannelsErrorHandler();

    private LoadPrerollChannelsErrorHandler() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a Throwable fails here with a ClassCastException.
     */
    @Override public Object call(Object error) {
        return DiskIxdavelDatabase._lambda$loadPrerollChannels$54((Throwable) error);
    }
}
