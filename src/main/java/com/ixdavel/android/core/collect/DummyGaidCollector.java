/*
 * Supplies a fixed Gaid without querying the device. collect emits the same GAID_2 instance on
 * each subscription, and GAID_1 carries the advertising identifier found in
 * DummyDeviceInfoCollector.DEVICE_INFO_TEXT.
 */
package com.ixdavel.android.core.collect;

import com.ixdavel.android.core.model.Gaid;

import rx.Observable;

public class DummyGaidCollector implements GaidCollector {
    public static final Gaid GAID_1 = new Gaid("86e58750-12ed-4ed4-b821-8ba55e279d47", false, null);
    public static final Gaid GAID_2 = new Gaid("86e58751-12ee-4ed5-b822-8ba55e279d48", false, null);
    public static final Gaid GAID_3 = new Gaid("86e58752-12ef-4ed6-b823-8ba55e279d49", false, null);

    @Override
    public Observable<Gaid> collect() {
        return Observable.defer(() -> Observable.just(GAID_2));
    }
}
