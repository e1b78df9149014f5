/*
 * An interface whose single method supplies device details as an rx Observable.
 */
package com.ixdavel.android.core.collect;

import com.ixdavel.android.core.model.DeviceInfo;

import rx.Observable;

/**
 * Collects device info.
 */
public interface DeviceInfoCollector {
    Observable<DeviceInfo> collect();
}
