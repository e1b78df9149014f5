/*
 * Registers and cancels recurring jobs for UsageSamplesJobService and
 * SendUsageToBackendJobService, and builds the usage sync pipeline. The instance registers itself
 * as a device profile observer when constructed, so profile updates switch scheduling on or off.
 * The scheduled flag stops schedule from registering jobs again until unschedule clears it. The
 * api and store fields are package-visible because the small Function and Callable classes of the
 * pipeline read them. It also checks usage access and opens the matching settings screens.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.timedoffers.SendUsageToBackendJobService;
import com.ixdavel.android.app.core.timedoffers.UsageSamplesJobService;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;
import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import io.reactivex.Completable;
import io.reactivex.Single;
import timber.log.Timber;

/**
 * Schedules tasks for collecting and sending usage stat samples.
 */
@Singleton
public class UsageStatsScheduler implements DeviceProfileObserver {
    final IxdavelRepository api;
    final DataStore store;
    private final AppSettings config;
    private final AnalyticsInitializer usageAccessTracker;
    /**
     * Holds a Provider rather than an instance, so each syncUsage call asks it for the aggregating
     * function anew.
     */
    private final Provider<AppUsageShareFilter> aggregatorProvider;
    /**
     * Set by schedule and cleared by unschedule. It is not persisted, so a new instance starts
     * unscheduled.
     */
    boolean scheduled = false;

    @Inject
    public UsageStatsScheduler(IxdavelRepository api,
                               DataStore store,
                               AppSettings config,
                               AnalyticsInitializer accessTracker,
                               Provider<AppUsageShareFilter> aggregatorProvider) {

        this.api = api;
        this.store = store;
        this.config = config;
        this.usageAccessTracker = accessTracker;
        this.aggregatorProvider = aggregatorProvider;
        store.getProfileStorage().addDeviceProfileObserver(this);
    }

    public void schedule() {
        // Proceeds only while not yet scheduled, with usage stats enabled in settings and a user
        // profile present.
        if (!scheduled && config.isUsageStatsEnabled() && store.getProfileStorage().hasUserProfile()) {
            Date lastSampledDate = store.getUsageSampleStorage().getLastUpdate();
            // A last update at time 0 is replaced by the current time, so once scheduling has run
            // the storage no longer holds 0.
            if (lastSampledDate.getTime() == 0) {
                store.getUsageSampleStorage().setLastUpdate(new Date());
            }

            FirebaseJobDispatcher jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(IxdavelApp.getInstance()));

            // Pre-Lollipop devices gather app usage samples with a separate job
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Timber.d("Schedule app usage samples gathering for pre-Lollipop android versions job.");
                String tag = usageSamplesJobTag();
                // The execution window is 10 to 20 seconds, which Firebase JobDispatcher measures
                // from scheduling. The result code is reported together with the tag.
                int schedulerResultCode = jobDispatcher.schedule(jobDispatcher.newJobBuilder()
                        .setService(UsageSamplesJobService.class)
                        .setTag(tag)
                        .setRecurring(true)
                        .setTrigger(Trigger.executionWindow(10, 20))
                        .setConstraints(2)
                        .build());
                JobErrorReporter.reportJobError(tag, schedulerResultCode);
            }

            Timber.d("Schedule send app usage to backend job.");
            String tag = sendUsageJobTag();
            // The send job recurs within a 180 to 300 second window, i.e. every three to five
            // minutes. Its tag is the same fixed string that unschedule cancels.
            int resultCode = jobDispatcher.schedule(jobDispatcher.newJobBuilder()
                    .setService(SendUsageToBackendJobService.class)
                    .setLifetime(2)
                    .setTag(tag)
                    .setRecurring(true)
                    .setTrigger(Trigger.executionWindow(180, 300))
                    .setConstraints(2)
                    .build());
            JobErrorReporter.reportJobError(tag, resultCode);

            // Set whatever the result codes were, so schedule does nothing more until unschedule
            // clears the flag.
            scheduled = true;
        }
    }

    /**
     * Pipeline: load usage, aggregate, merge with stored samples, upload, then store the end time
     * and clear samples. When stats are off or there is no profile, returns Completable.complete() without
     * loading.
     */
    public Completable syncUsage(boolean force) {
        if (!config.isUsageStatsEnabled() || !store.getProfileStorage().hasUserProfile()) {
            return Completable.complete();
        }

        // nowIsTheEnd is both the end of the sample query below Lollipop and the date that
        // SaveSampleDateCallable stores last. todayIsTheDay is the start of day that
        // DateFormatters derives from it.
        final Date nowIsTheEnd = new Date();
        final Date todayIsTheDay = DateFormatters.startOfDay(nowIsTheEnd);

        Single<AppUsageData> loadDataObservable;
        // Below Lollipop, data comes from the job-collected samples; from Lollipop on, loaded
        // usage is saved back, then the storage's daily usage is mapped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            loadDataObservable = store.getUsageSampleStorage()
                    .getUsageSamples(todayIsTheDay, nowIsTheEnd)
                    .map(new UsageListMapper());
        } else {
            loadDataObservable = store.getAppUsageStorage().getUsageSamples()
                    .flatMapCompletable(UploadListFunction.create(this))
                    .andThen(store.getAppUsageStorage().getDailyUsage())
                    .map(UsageListToDataFunction.getInstance());
        }

        // Each step subscribes only after the previous one succeeds. An upload error, for example,
        // leaves the last update and the stored samples untouched. When there are no intervals,
        // the upload is skipped, but the date is still saved and the samples are cleared.
        return loadDataObservable
                .flatMap(aggregatorProvider.get())
                .flatMap(SaveUsageDataFunction.create(this))
                .flatMapCompletable(UploadUsageDataFunction.create(this, force))
                .andThen(Completable.defer(SaveSampleDateCallable.create(this, nowIsTheEnd)));
    }

    @TargetApi(21)
    public static boolean hasUsageAccess(Context ctx) {
        // Below API 21, access is always reported as granted.
        if (Build.VERSION.SDK_INT < 21) {
            return true;
        }
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow returns the app op mode for this app's uid and package. Only
            // MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED give false.
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e, e.getMessage());
            // If the app's own package cannot be found, access is treated as denied.
            return false;
        }
    }

    /**
     * Tries up to three settings screens in turn. Each is started for a result with request code
     * 1004 and, once started, calls setSessionKeepAlive(true) on the tracker. Only the dedicated
     * usage access screen returns true. The SubSettings and security settings fallbacks return
     * false even when they start, so the result tells the caller whether the dedicated screen
     * opened.
     */
    @TargetApi(21)
    public boolean openUsageAccessSettings(BaseActivity activity) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            activity.startActivityForResult(intent, 1004);
            usageAccessTracker.setSessionKeepAlive(true);
            return true;
        } catch (Exception e) {
            Timber.w(e, e.getMessage());
        }

        try {
            Intent intent2 = new Intent();
            intent2.setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivityForResult(intent2, 1004);
            usageAccessTracker.setSessionKeepAlive(true);
            return false;
        } catch (Exception e) {
            Timber.w(e, e.getMessage());
        }

        try {
            Intent intent2 = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            intent2.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$SecuritySettingsActivity"));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivityForResult(intent2, 1004);
            usageAccessTracker.setSessionKeepAlive(true);
        } catch (Exception e) {
            Timber.w(e, e.getMessage());
        }

        return false;
    }

    public void unschedule() {
        // Same guard as schedule: with stats disabled or no profile, the jobs stay as they are and
        // scheduled is not reset.
        if (!config.isUsageStatsEnabled() || !store.getProfileStorage().hasUserProfile()) {
            return;
        }

        FirebaseJobDispatcher jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(IxdavelApp.getInstance()));

        // The samples job is only scheduled below Lollipop, so it is only cancelled there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            jobDispatcher.cancel(usageSamplesJobTag());
        }

        jobDispatcher.cancel(sendUsageJobTag());

        scheduled = false;
    }

    @Override
    public void onDeviceProfileUpdate(DeviceProfile deviceProfile) {
        // A null profile is ignored. Otherwise sendAppUsageStatistics decides between schedule and
        // unschedule, and each still applies its own checks.
        if (deviceProfile != null) {
            if (deviceProfile.sendAppUsageStatistics) {
                schedule();
            } else {
                unschedule();
            }
        }
    }

    /**
     * schedule and unschedule both use these tag strings, so they must match for a job to be
     * cancelled.
     */
    @NonNull
    public static String usageSamplesJobTag() {
        return "UsageSamplesJobService-1";
    }

    @NonNull
    public static String sendUsageJobTag() {
        return "SendUsageToBackendJobService-1";
    }

}
