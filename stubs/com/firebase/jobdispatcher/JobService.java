/*
 * Replacement for firebase-jobdispatcher's JobService: the service class a job runs in. The
 * driver creates it, calls onStartJob on the main thread, and ends it when onStartJob returns
 * false or the service calls jobFinished; a cancel calls onStopJob.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /** Returns true while work goes on after this returns; jobFinished must then be called. */
    public abstract boolean onStartJob(JobParameters job);

    /** Called when the job is cancelled while running; the job is gone, so the answer is not used. */
    public abstract boolean onStopJob(JobParameters job);

    /** Ends the job; needsReschedule runs a one-off job again after a retry delay. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        GooglePlayDriver.jobFinished(this, job, needsReschedule);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
