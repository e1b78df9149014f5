/*
 * Builds one Observable that fetches redeemed gifts, then redeemed offers, then share statistics
 * from the API, and discards their payloads.
 */
package com.ixdavel.android.core.rx;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.network.IxdavelService;

import rx.Observable;
import rx.Scheduler;

public class GetHistoryDataObservableProvider {
    IxdavelApi api;
    IxdavelDatabase database;
    IxdavelService service;

    public GetHistoryDataObservableProvider(IxdavelApi api, IxdavelDatabase database, IxdavelService service) {
        this.api = api;
        this.database = database;
        this.service = service;
    }

    public Observable<Void> get(Scheduler subscribeScheduler) {
        // concatWith subscribes to each next source only after the previous one completes. The
        // final map turns every item from all three sources into null, so subscribers see only
        // progress and completion, and an error in any stage ends the chain.
        return api.redeemedGifts()
                .map(redeemedGifts -> (Object) null)
                .observeOn(subscribeScheduler)
                .concatWith(api.redeemedOffers())
                .map(redeemedOffers -> (Object) null)
                .observeOn(subscribeScheduler)
                .concatWith(api.shareStatistics())
                .map(shareStatistics -> (Void) null)
                .observeOn(subscribeScheduler);
    }
}
