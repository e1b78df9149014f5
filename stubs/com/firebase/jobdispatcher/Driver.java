/*
 * Replacement for firebase-jobdispatcher's Driver: what schedules, runs and cancels jobs.
 */
package com.firebase.jobdispatcher;

public interface Driver {
    int schedule(Job job);

    int cancel(String tag);

    int cancelAll();
}
