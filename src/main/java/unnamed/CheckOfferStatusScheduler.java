package unnamed;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.checkoffer.CheckOfferStatusJobService;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckOfferData;
import com.ixdavel.android.core.model.Clickable;
import com.ixdavel.android.core.model.ClickableOffer;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import android.support.v4.util.Pair;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One shared instance that schedules the check-offer jobs and sends batches of pending checked
 * offers to the server. Device profile updates drive it.
 */
@Singleton
public class CheckOfferStatusScheduler implements ResultListener, DeviceProfileObserver {
    CompositeDisposable subscriptions = new CompositeDisposable();
    private final IxdavelRepository dataSource;
    private final DataStore appService;
    private final ClickRouter offerDataStore;
    private final FirebaseJobDispatcher jobDispatcher;
    /**
     * Set only when the recurring job's schedule result is 0. A failed schedule lets the next
     * profile update try again.
     */
    private boolean jobScheduled = false;
    private boolean reloading = false;

    @Inject
    public CheckOfferStatusScheduler(IxdavelRepository dataSource, DataStore appService, ClickRouter offerDataStore) {
        this.dataSource = dataSource;
        this.appService = appService;
        this.offerDataStore = offerDataStore;
        this.jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(IxdavelApp.getInstance()));

        appService.getProfileStorage().addDeviceProfileObserver(this);
    }

    /**
     * Once a schedule succeeds, later calls return at once, so a new interval is not applied.
     * Nothing here resets jobScheduled, not even stop().
     */
    synchronized public void scheduleJobs(int intervalSeconds) {
        if (jobScheduled) {
            return;
        }
        ErrorReporter.debug("Schedule check offer data job with %d interval.", intervalSeconds);
        // The window runs from intervalSeconds to twice that, so an interval of 60 lets each run
        // fall between 60 and 120 seconds.
        Job checkRequestJob = jobDispatcher.newJobBuilder().setService(CheckOfferStatusJobService.class)
                .setLifetime(2).setTag("CheckOfferStatusJobService-1")
                .setRecurring(true).setTrigger(Trigger.executionWindow(intervalSeconds, intervalSeconds*2)).setConstraints(2).build();

        int scheduleResult = jobDispatcher.schedule(checkRequestJob);
        JobErrorReporter.reportJobError("CheckOfferStatusJobService-1", scheduleResult);

        // A one-off run with its own tag checks right away. Its schedule result is ignored, so
        // jobScheduled depends only on the recurring job.
        Job checkNowRequestJob = jobDispatcher.newJobBuilder().setService(CheckOfferStatusJobService.class)
                .setLifetime(2).setTag("CheckOfferStatusJobService-1-Now")
                .setTrigger(Trigger.NOW).build();
        jobDispatcher.schedule(checkNowRequestJob);

        jobScheduled = scheduleResult == 0;

        // Reached only on a scheduling attempt. Clearing this lets onDeviceProfileUpdate call
        // reloadData just after. Once scheduled, the early return skips this line, so later
        // updates do not reload.
        reloading = false;

        // The check keeps repeated calls from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(CheckOfferStatusScheduler.this)) {
            EventBus.getDefault().register(CheckOfferStatusScheduler.this);
        }
    }

    /**
     * Cancels only the recurring job's tag, and leaves jobScheduled as it is.
     */
    public void stop() {
        reloading = false;
        jobDispatcher.cancel("CheckOfferStatusJobService-1");
        if (pendingSubscription != null) {
            pendingSubscription.dispose();
        }
        subscriptions.clear();
        if (EventBus.getDefault().isRegistered(CheckOfferStatusScheduler.this)){
            EventBus.getDefault().unregister(CheckOfferStatusScheduler.this);
        }
    }

    /**
     * Non-null while a send is in flight: set in onSubscribe, cleared in onTerminate. Used to drop
     * duplicate sends.
     */
    Disposable pendingSubscription;

    public void reloadData() {
        ErrorReporter.debug("Start reloading data");

        reloading = true;

        // Every stored check offer is routed once, on the main thread.
        appService.getCheckOfferStorage().getCheckOffers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<CheckOfferData>>(this) {
                    @Override
                    public void onValue(List<CheckOfferData> items) throws Throwable {
                        super.onValue(items);
                        for (CheckOfferData data : items) {
                            offerDataStore.route(data);
                        }
                    }
                });

        // The pending list only counts once it has been unchanged for 30 seconds. After that, each
        // change to either source re-checks the latest pair.
        Observable.combineLatest(appService.getCheckOfferStorage().getPendingCheckOffers()
                        .debounce(30, TimeUnit.SECONDS, Schedulers.io()).toObservable(),
                appService.getCheckOfferStorage().getCheckCount().toObservable(),
                PairCombiner.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(IxdavelApp.getInstance()){
                    @Override
                    public void onNext(Object checkOfferDatas) {
                        sendStatusIfReady((Pair<List<CheckOfferData>, Integer>) checkOfferDatas);
                    }

                    // Example: 3 pending with count 3 sends; 3 pending with count 5 waits; 0
                    // pending never sends; 12 pending sends whatever the count.
                    public void sendStatusIfReady(Pair<List<CheckOfferData>, Integer> pair) {
                        super.onNext(pair);
                        // Send once ten offers are pending, or once every expected check is pending.
                        if (pair.first.size() < 10 && ( pair.first.size() <= 0 || pair.first.size() != pair.second)) {
                            ErrorReporter.debug("Send status chunk is not ready yet, ready amount:" +  pair.first.size() + " have to be:" + String.valueOf(pair.second));
                            return;
                        }

                        // A batch arriving during a send is not queued. It goes out only if the
                        // stream emits again after the current send ends.
                        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
                            ErrorReporter.debug("sendStatusRequest duplicate");
                            return;
                        }
                        else {
                            ErrorReporter.debug("Making sendStatusRequest");
                        }

                        dataSource.sendCheckedOffers(pair.first)
                                .compose(RxSchedulers.backgroundSingle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(CheckOfferStatusScheduler.this) {

                                    @Override
                                    public void onSubscribe(Disposable s) {
                                        super.onSubscribe(s);
                                        pendingSubscription = s;
                                    }

                                    @Override
                                    public void handleError(Throwable e, boolean needFeedback) {
                                        // needFeedback is always passed as false, whatever the
                                        // caller gave.
                                        super.handleError(e, false);
                                    }

                                    @Override
                                    public void onTerminate() {
                                        super.onTerminate();
                                        // Clearing this lets the next ready batch be sent.
                                        pendingSubscription = null;
                                    }
                                });
                    }
                });
    }

    /**
     * Removes the pending check offer by id; the result is only passed to a default subscriber.
     */
    public static void logFinish(DataStore appService, Clickable pendingCheckOffer) {
        ErrorReporter.debug("Finishing: %s %s %s at: %d", pendingCheckOffer.getFinalClassName(), pendingCheckOffer.name(), pendingCheckOffer.id(), System.currentTimeMillis());
        appService.getCheckOfferStorage().removeCheckOffer(pendingCheckOffer.id()).subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));
    }

    /**
     * For a ClickableOffer, the stored check data is rewritten with the final URL. Every clickable
     * also gets its final URL saved by id. The two writes are separate and unordered.
     */
    public static void logLatestUrl(DataStore appService, Clickable pendingCheckOffer, String finalUrl) {
        ErrorReporter.debug("Updating latest url: %s for %s: %s at: %d", finalUrl, pendingCheckOffer.getFinalClassName(), pendingCheckOffer.id(), System.currentTimeMillis());
        if (pendingCheckOffer instanceof ClickableOffer) {
            Offer offer = ((ClickableOffer) pendingCheckOffer).offer;
            appService.getCheckOfferStorage().saveCheckOffers(Collections.singletonList(new CheckOfferData(offer.publicIdentifier, offer.source, offer.clickUrl, offer.packageIdentifier, finalUrl, offer.checkMode))).subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));
        }
        appService.getCheckOfferStorage().saveOfferCheck(pendingCheckOffer.id(), finalUrl).subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));
    }

    @Override
    public void onDeviceProfileUpdate(DeviceProfile deviceProfile) {
        // A null profile is ignored: no jobs, no reload.
        if (deviceProfile != null){
            // A null interval in the profile falls back to
            // CheckOfferStorage.CHECK_INTERVAL_SECONDS.
            scheduleJobs(deviceProfile.checkOfferDataRequestInterval() != null ? deviceProfile.checkOfferDataRequestInterval() : CheckOfferStorage.CHECK_INTERVAL_SECONDS);
            if (!reloading){
                reloadData();
            }
        }
    }

    @Override
    public void onResult(Disposable subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Clears only the tracked subscriptions; jobs, the event bus registration and the in-flight
     * send are kept.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent disposeAllEvent) {
        subscriptions.clear();
    }
}
