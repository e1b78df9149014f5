/*
 * Replacement for firebase-jobdispatcher's JobTrigger: when a job may run, as a window in seconds
 * after it is scheduled (or after the previous run of a recurring job), or at once.
 */
package com.firebase.jobdispatcher;

public class JobTrigger {

    final int windowStart;
    final int windowEnd;
    final boolean immediate;

    JobTrigger(int windowStart, int windowEnd, boolean immediate) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.immediate = immediate;
    }

    public int getWindowStart() {
        return windowStart;
    }

    public int getWindowEnd() {
        return windowEnd;
    }
}
