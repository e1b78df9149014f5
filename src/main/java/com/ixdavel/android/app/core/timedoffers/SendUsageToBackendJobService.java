package com.ixdavel.android.app.core.timedoffers;

import com.firebase.jobdispatcher.JobParameters;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.schedule.BaseJobService;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppSettings;
import unnamed.DataStore;
import unnamed.IxdavelRepository;
import unnamed.ResponseSubscriber;
import unnamed.SendUsageResponseFunction;
import unnamed.UsageStatsScheduler;

/**
 * Recurring job (tag UsageStatsScheduler.sendUsageJobTag()) that reloads the device profile and
 * uploads the app usage when the profile still asks for it.
 */
public class SendUsageToBackendJobService extends BaseJobService {

    @Inject public IxdavelRepository apiService;
    @Inject public DataStore dataManager;
    @Inject public AppSettings taskScheduler;
    @Inject public UsageStatsScheduler taskRescheduler;

    @Override
    public boolean onStartJob(final JobParameters params) {
        super.onStartJob(params);
        if (apiService == null) {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }

        apiService.loadDeviceProfile()
                .flatMapCompletable(SendUsageResponseFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Void>(this) {
                    @Override
                    public void handleError(Throwable t, boolean shouldAllowRetry) {
                        super.handleError(t, false);
                    }

                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        jobFinished(params, false);
                    }
                });
        // Kept open until onTerminate calls jobFinished.
        return true;
    }

    /**
     * Uploads the usage when the loaded profile has sendAppUsageStatistics set; otherwise completes.
     */
    public static CompletableSource sendUsageStatsIfEnabled(SendUsageToBackendJobService service, BaseResponse response) {
        DeviceProfile profile = (DeviceProfile) response.data;
        if (profile != null && profile.sendAppUsageStatistics) {
            return service.taskRescheduler.syncUsage(false);
        }
        return Completable.complete();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearSubscriptions();
    }
}
