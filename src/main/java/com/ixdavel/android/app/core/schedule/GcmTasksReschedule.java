package com.ixdavel.android.app.core.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

import unnamed.AppSettings;
import unnamed.DataStore;
import unnamed.ErrorReporter;
import unnamed.UsageStatsScheduler;

/**
 * Scheduled jobs do not survive a reboot or an update of the app: on either broadcast the usage
 * jobs are scheduled again from the stored device profile.
 */
public class GcmTasksReschedule extends BroadcastReceiver {

    @Inject
    public DataStore dataManager;

    @Inject
    public AppSettings taskScheduler;

    @Inject
    public UsageStatsScheduler taskRescheduler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on first receive, because the system creates the receiver instance.
        if (dataManager == null) {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }

        if (taskScheduler.isUsageStatsEnabled() && dataManager.getProfileStorage().hasUserProfile()) {
            // The scheduler schedules or unschedules by the profile's sendAppUsageStatistics.
            dataManager.getProfileStorage().getDeviceProfile()
                    .firstElement()
                    .subscribe(taskRescheduler::onDeviceProfileUpdate,
                            t -> ErrorReporter.error(t, "Rescheduling jobs failed"));
        }
    }
}
