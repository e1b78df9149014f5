/*
 * Replacement for firebase-jobdispatcher's Lifetime: how long a scheduled job is kept. Jobs of
 * this replacement live in the process, so both values behave the same.
 */
package com.firebase.jobdispatcher;

public final class Lifetime {

    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
