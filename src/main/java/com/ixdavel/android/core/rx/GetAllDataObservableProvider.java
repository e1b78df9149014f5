/*
 * Builds one Observable that requests API resources in a fixed order (device profile, banners,
 * gifts, offers, notifications, redeemed gifts, share statistics, channels, feeds, credit history)
 * and emits only nulls, so subscribers see progress and completion rather than data. Each step is
 * followed by onErrorReturn, so a failure ends the chain built so far with one null and the next
 * request still runs. The channels step stores a key in a field that the feeds step reads.
 */
package com.ixdavel.android.core.rx;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.exceptions.DeviceProfileAfterLoginException;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.utils.ChannelUtils;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class GetAllDataObservableProvider {
    IxdavelApi api;
    IxdavelDatabase database;
    IxdavelService service;

    /**
     * Null until a channels response with data arrives; then the first valid channel's key, or ""
     * if none is valid. It keeps its value across calls to get.
     */
    String startChannelKey;

    public GetAllDataObservableProvider(IxdavelApi api, IxdavelDatabase database, IxdavelService service) {
        this.api = api;
        this.database = database;
        this.service = service;
    }

    public Observable<Void> get(Scheduler subscribeScheduler) {
        return api.device().map(
                o -> { BaseResponse b = (BaseResponse) o;
                    // A missing response or data becomes DeviceProfileAfterLoginException, which
                    // log rethrows instead of swallowing.
                    if (b == null || b.data == null) throw new DeviceProfileAfterLoginException();
                    return b;
                }).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.offersBanners()).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.giftsBanners()).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.gifts()).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.offers("all_walls")).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.notifications()).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.redeemedGifts()).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.shareStatistics()).onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.channels().map(o -> {
                    BaseResponse<List<PrerollChannel>> channels = (BaseResponse<List<PrerollChannel>>) o;
                    // A missing or empty channel list leaves startChannelKey unchanged.
                    if (channels != null && channels.data != null && channels.data.size() > 0) {
                        PrerollChannel validChannel = ChannelUtils.getFirstValidChannel(channels.data);
                        // The flatMap below reads this key for each item reaching it; an empty key
                        // makes it emit one null instead of calling feeds.
                        startChannelKey = validChannel != null ? validChannel.key : "";
                    }
                    return channels;
                })).onErrorReturn(this::log).observeOn(subscribeScheduler)
                .flatMap(channels -> startChannelKey != null && startChannelKey.length() > 0 ? api.feeds(startChannelKey) : Observable.from(Collections.singletonList((BaseResponse) null)))
                .onErrorReturn(this::log).map(o -> null).observeOn(subscribeScheduler)
                .concatWith(api.creditHistory()).onErrorReturn(this::log).map(o -> (Void) null).observeOn(subscribeScheduler);
    }

    // Rethrows DeviceProfileAfterLoginException; any other error is printed and replaced by null.
    final <T> BaseResponse<T> log(Throwable throwable) {
        // Every later onErrorReturn also calls log, so this exception reaches the subscriber.
        if (throwable instanceof DeviceProfileAfterLoginException) throw (DeviceProfileAfterLoginException) throwable;

        throwable.printStackTrace();
        // The null becomes the failed step's single item.
        return null;
    }
}
