/*
 * Replacement for firebase-jobdispatcher's GooglePlayDriver: keeps the scheduled jobs of the
 * application (by tag; each Application instance, so each Robolectric test, has its own) and
 * runs them itself on the main Looper. A job runs at the start of its trigger's window
 * (Trigger.NOW: at the next turn of the Looper); its JobService is created with its
 * no-argument constructor, attached to the application, sent onCreate and onStartJob, and sent
 * onDestroy when the job ends. A recurring job then runs again after the window start; a job
 * finished with needsReschedule, or one whose network constraint is not met, is tried again after
 * RETRY_DELAY_MS. cancel(tag) and cancelAll() drop jobs and stop running ones (onStopJob).
 */
package com.firebase.jobdispatcher;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class GooglePlayDriver implements Driver {

    static final long RETRY_DELAY_MS = 30000L;

    /** Guards all job state. */
    private static final Object LOCK = new Object();
    private static final Map<Context, Map<String, ScheduledJob>> JOBS_BY_APP = new WeakHashMap<>();
    private static final Map<JobService, ScheduledJob> RUNNING = new WeakHashMap<>();
    private static Handler mainHandler;

    private final Context context;
    private final Map<String, ScheduledJob> jobs;

    public GooglePlayDriver(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
        synchronized (LOCK) {
            Map<String, ScheduledJob> appJobs = JOBS_BY_APP.get(this.context);
            if (appJobs == null) {
                appJobs = new HashMap<>();
                JOBS_BY_APP.put(this.context, appJobs);
            }
            this.jobs = appJobs;
        }
    }

    @Override
    public int schedule(Job job) {
        if (job.recurring && job.trigger.immediate) {
            return FirebaseJobDispatcher.SCHEDULE_RESULT_UNSUPPORTED_TRIGGER;
        }
        if (!canCreate(job.serviceClass)) {
            return FirebaseJobDispatcher.SCHEDULE_RESULT_BAD_SERVICE;
        }
        synchronized (LOCK) {
            ScheduledJob current = jobs.get(job.tag);
            if (current != null) {
                if (!job.replaceCurrent) {
                    return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
                }
                drop(current);
            }
            ScheduledJob scheduled = new ScheduledJob(job, context, jobs);
            jobs.put(job.tag, scheduled);
            scheduled.runAfter(job.trigger.windowStart * 1000L);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    @Override
    public int cancel(String tag) {
        synchronized (LOCK) {
            ScheduledJob current = jobs.get(tag);
            if (current != null) {
                drop(current);
            }
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    @Override
    public int cancelAll() {
        synchronized (LOCK) {
            for (ScheduledJob current : new ArrayList<>(jobs.values())) {
                drop(current);
            }
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    /** Removes the job; a pending run is unposted and a running service is stopped. */
    private static void drop(final ScheduledJob scheduled) {
        scheduled.jobs.remove(scheduled.job.tag);
        handler().removeCallbacks(scheduled);
        final JobService running = scheduled.running;
        scheduled.running = null;
        if (running != null) {
            RUNNING.remove(running);
            onMain(new Runnable() {
                @Override
                public void run() {
                    running.onStopJob(scheduled.job);
                    running.onDestroy();
                }
            });
        }
    }

    /** Called through JobService.jobFinished, from any thread. */
    static void jobFinished(final JobService service, final JobParameters job, final boolean needsReschedule) {
        onMain(new Runnable() {
            @Override
            public void run() {
                ScheduledJob scheduled;
                synchronized (LOCK) {
                    scheduled = RUNNING.remove(service);
                    if (scheduled == null || scheduled.running != service) {
                        return;
                    }
                    scheduled.running = null;
                }
                service.onDestroy();
                scheduled.ended(needsReschedule);
            }
        });
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler().post(action);
        }
    }

    private static boolean canCreate(Class<? extends JobService> serviceClass) {
        if (serviceClass == null || Modifier.isAbstract(serviceClass.getModifiers())) {
            return false;
        }
        try {
            serviceClass.getDeclaredConstructor();
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** One scheduled job; as a Runnable it is one run of the job on the main Looper. */
    private static final class ScheduledJob implements Runnable {
        final Job job;
        /** Weak, so that the application's entry in JOBS_BY_APP can go once it is unused. */
        final WeakReference<Context> contextRef;
        final Map<String, ScheduledJob> jobs;
        JobService running;

        ScheduledJob(Job job, Context context, Map<String, ScheduledJob> jobs) {
            this.job = job;
            this.contextRef = new WeakReference<>(context);
            this.jobs = jobs;
        }

        void runAfter(long delayMillis) {
            handler().postDelayed(this, delayMillis);
        }

        @Override
        public void run() {
            Context context = contextRef.get();
            synchronized (LOCK) {
                if (jobs.get(job.tag) != this || running != null) {
                    return;
                }
                if (context == null) {
                    jobs.remove(job.tag);
                    return;
                }
            }
            if (!networkAvailable(context)) {
                runAfter(RETRY_DELAY_MS);
                return;
            }
            JobService service = createService(context);
            synchronized (LOCK) {
                running = service;
                RUNNING.put(service, this);
            }
            if (!service.onStartJob(job)) {
                jobFinished(service, job, false);
            }
        }

        /** After a run ended: run again if recurring or asked to, else forget the job. */
        void ended(boolean needsReschedule) {
            synchronized (LOCK) {
                if (jobs.get(job.tag) != this) {
                    return;
                }
                if (job.recurring) {
                    runAfter(job.trigger.windowStart * 1000L);
                } else if (needsReschedule) {
                    runAfter(RETRY_DELAY_MS);
                } else {
                    jobs.remove(job.tag);
                }
            }
        }

        private boolean networkAvailable(Context context) {
            boolean any = (job.constraints & Constraint.ON_ANY_NETWORK) != 0;
            boolean unmetered = (job.constraints & Constraint.ON_UNMETERED_NETWORK) != 0;
            if (!any && !unmetered) {
                return true;
            }
            try {
                ConnectivityManager manager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager == null) {
                    return true;
                }
                NetworkInfo network = manager.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    return false;
                }
                return !unmetered || !manager.isActiveNetworkMetered();
            } catch (SecurityException e) {
                return true;
            }
        }

        private JobService createService(Context context) {
            JobService service;
            try {
                Constructor<? extends JobService> constructor = job.serviceClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create job service " + job.getService(), e);
            }
            attach(service, context);
            service.onCreate();
            return service;
        }

        /**
         * Gives the service its context: through Service.attach when that works (it also sets
         * getApplication()), else through ContextWrapper.attachBaseContext.
         */
        private void attach(Service service, Context context) {
            Application application = context instanceof Application ? (Application) context : null;
            if (application != null) {
                try {
                    for (Method method : Service.class.getDeclaredMethods()) {
                        if (method.getName().equals("attach") && method.getParameterTypes().length == 6) {
                            method.setAccessible(true);
                            method.invoke(service, context, null, job.getService(), null, application, null);
                            break;
                        }
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // falls back below
                }
            }
            if (service.getBaseContext() == null) {
                try {
                    Method attachBaseContext =
                            ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    attachBaseContext.setAccessible(true);
                    attachBaseContext.invoke(service, context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot attach job service " + job.getService(), e);
                }
            }
        }
    }
}
