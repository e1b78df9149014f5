package com.ixdavel.android.core.utils;

/**
 * Two values carried together through an Rx chain.
 */
public class Tuple<X, Y> {
    public final X x;
    public final Y y;

    public Tuple(X x, Y y) {
        this.x = x;
        this.y = y;
    }
}
