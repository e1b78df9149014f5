/*
 * Job that loads the check-offer data list from the repository in the background and calls
 * jobFinished without a reschedule when the request terminates. Injection happens lazily on the
 * first start through the app component, and a DisposeAllEvent clears the job's tracked
 * subscriptions.
 */
package com.ixdavel.android.app.core.checkoffer;

import com.firebase.jobdispatcher.JobParameters;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.schedule.BaseJobService;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckOfferDataList;

import javax.inject.Inject;

import unnamed.DataStore;
import unnamed.ErrorReporter;
import unnamed.IxdavelRepository;
import unnamed.ResponseSubscriber;
import unnamed.RxSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class CheckOfferStatusJobService extends BaseJobService {

    @Inject
    public DataStore sessionManager;

    @Inject
    public IxdavelRepository apiService;

    @Override
    public boolean onStartJob(final JobParameters params) {
        super.onStartJob(params);
        ErrorReporter.debug("Starting job %s", getTag());

        // A null sessionManager means the fields have not been injected yet, so injection happens
        // only on the first start.
        if (sessionManager == null) {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }

        apiService
                .loadCheckOfferDataList()
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<CheckOfferDataList>>(this) {
                    @Override
                    public void handleError(Throwable t, boolean shouldAllowRetry) {
                        // Errors are handled without offering a retry.
                        super.handleError(t, false);
                    }

                    @Override
                    public void onTerminate() {
                        // jobFinished is called with needsReschedule false as soon as the
                        // subscriber terminates.
                        super.onTerminate();
                        jobFinished(params, false);
                    }
                });

        ErrorReporter.debug("Job %s has been started.", getTag());
        // Returning true tells the dispatcher the work continues asynchronously and jobFinished
        // will be called later.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        super.onStopJob(jobParameters);
        // Returning false means a stopped job is not retried.
        return false;
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearSubscriptions();
    }

    private String getTag() {
        return "CheckOfferStatusJobService";
    }
}
