package com.ixdavel.android.app.core.schedule;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

import unnamed.ResultListener;

/**
 * Base of the app's job services. It holds the subscriptions its requests report through
 * onResult, and is on the event bus while a job runs, so a subclass's @Subscribe methods (such as
 * clearing subscriptions on DisposeAllEvent) are called. A stopped or destroyed job clears its
 * subscriptions and leaves the bus.
 */
public abstract class BaseJobService extends JobService implements ResultListener {

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public boolean onStartJob(JobParameters params) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        clearSubscriptions();
        return false;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearSubscriptions();
        super.onDestroy();
    }

    @Override
    public void onResult(Disposable subscription) {
        subscriptions.add(subscription);
    }

    protected void clearSubscriptions() {
        subscriptions.clear();
    }
}
