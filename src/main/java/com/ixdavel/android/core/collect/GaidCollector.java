/*
 * An interface whose single method supplies a Gaid as an rx Observable.
 */
package com.ixdavel.android.core.collect;

import com.ixdavel.android.core.model.Gaid;

import rx.Observable;

public interface GaidCollector {
    Observable<Gaid> collect();
}
