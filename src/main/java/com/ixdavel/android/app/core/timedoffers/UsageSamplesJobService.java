package com.ixdavel.android.app.core.timedoffers;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import com.firebase.jobdispatcher.JobParameters;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.schedule.BaseJobService;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import unnamed.DataStore;

/**
 * Pre-Lollipop job (tag UsageStatsScheduler.usageSamplesJobTag()): stores one sample of the app
 * in the foreground, or UsageSample.SCREEN_OFF while the screen is off. UsageStatsScheduler.syncUsage
 * reads the samples back from the usage sample storage.
 */
public class UsageSamplesJobService extends BaseJobService {

    @Inject public DataStore dataManager;

    @Override
    public boolean onStartJob(JobParameters params) {
        super.onStartJob(params);
        if (dataManager == null) {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }
        String appId = foregroundAppId();
        if (appId != null) {
            dataManager.getUsageSampleStorage().addSample(new UsageSample(appId, new Date())).subscribe();
        }
        return false;
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearSubscriptions();
    }

    @SuppressWarnings("deprecation")
    private String foregroundAppId() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && !powerManager.isScreenOn()) {
            return UsageSample.SCREEN_OFF;
        }
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return null;
        }
        return tasks.get(0).topActivity.getPackageName();
    }
}
