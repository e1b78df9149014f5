package com.ixdavel.android.core.utils;

/**
 * Three values carried together through an Rx chain.
 */
public class Triple<X, Y, Z> {
    public final X x;
    public final Y y;
    public final Z z;

    public Triple(X x, Y y, Z z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
