/*
 * Replacement for firebase-jobdispatcher's JobParameters: what a running JobService is told about
 * its job.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
    /** The class name of the JobService that runs the job. */
    String getService();

    String getTag();

    JobTrigger getTrigger();

    int getLifetime();

    boolean isRecurring();

    int[] getConstraints();
}
