/*
 * An Observable.OnSubscribe that captures a DiskIxdavelDatabase together with a single
 * PrerollChannel, rather than a list like the other save classes. When called with a subscriber,
 * it hands both to _lambda$savePrerollChannelDetails$57, which performs the save and signals the
 * subscriber.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.PrerollChannel;

import rx.Observable;
import rx.Subscriber;

final class SavePrerollChannelDetailsOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;
    /**
     * The channel object itself is kept, with no copy made, so changes made to it before the call
     * reach the database method.
     */
    private final PrerollChannel channel;

    private SavePrerollChannelDetailsOnSubscribe(DiskIxdavelDatabase database,
            PrerollChannel channel) {
        this.database = database;
        this.channel = channel;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database,
            PrerollChannel channel) {
        return new SavePrerollChannelDetailsOnSubscribe(database, channel);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database,
            PrerollChannel channel) {
        return new SavePrerollChannelDetailsOnSubscribe(database, channel);
    }

    /**
     * The channel is passed first and the subscriber second; a non-Subscriber argument fails at
     * the cast before the database is touched.
     */
    @Override public void call(Object subscriber) {
        database._lambda$savePrerollChannelDetails$57(channel, (Subscriber) subscriber);
    }
}
