/*
 * An Observable.OnSubscribe that captures a DiskIxdavelDatabase together with a raw List of
 * preroll channels. When called with a subscriber, it runs _lambda$savePrerollChannels$51 with
 * that list and subscriber, and that method does the saving and signals the subscriber.
 */
package com.ixdavel.android.app.core.db;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SavePrerollChannelsOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;
    /**
     * Stored as the same reference the caller passed in, so changes the caller makes to the list
     * before the call are what get saved.
     */
    private final List channels;

    private SavePrerollChannelsOnSubscribe(DiskIxdavelDatabase database,
            List channels) {
        this.database = database;
        this.channels = channels;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database, List channels) {
        return new SavePrerollChannelsOnSubscribe(database, channels);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database, List channels) {
        return new SavePrerollChannelsOnSubscribe(database, channels);
    }

    /**
     * The list is passed first and the cast subscriber second, matching
     * _lambda$savePrerollChannels$51.
     */
    @Override public void call(Object subscriber) {
        database._lambda$savePrerollChannels$51(channels, (Subscriber) subscriber);
    }
}
