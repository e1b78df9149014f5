/*
 * Replacement for firebase-jobdispatcher's Trigger: makes the triggers the app uses.
 */
package com.firebase.jobdispatcher;

public final class Trigger {

    /** Run as soon as possible; not allowed for recurring jobs. */
    public static final JobTrigger NOW = new JobTrigger(0, 0, true);

    private Trigger() {
    }

    /** Run between windowStart and windowEnd seconds from now (this replacement runs at the start). */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Bad execution window: " + windowStart + ".." + windowEnd);
        }
        return new JobTrigger(windowStart, windowEnd, false);
    }
}
