/*
 * Dagger module that supplies the app's core objects: private SharedPreferences, a main-thread
 * scheduler, a pool of five started background threads and schedulers that take turns across them,
 * Gson, the Realm configuration, the database binding and the IxdavelApi built from these.
 * IxdavelApi gets one background scheduler for subscribing and the main-thread scheduler for
 * observing. The rotation counter is static, so it keeps counting across every instance of this
 * module.
 */
package com.ixdavel.android.app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixdavel.android.app.core.db.DiskIxdavelDatabase;
import com.ixdavel.android.app.core.internal.BackgroundThread;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.collect.DeviceInfoCollector;
import com.ixdavel.android.core.collect.GaidCollector;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;

import dagger.Provides;

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@dagger.Module
public final class CoreModule {
    public static final String PREFS_TAG = "ixdavelApp";
    /**
     * Rotation cursor for provideBackgroundScheduler. It only grows, and the modulo by the list
     * size turns it into an index.
     */
    private static int backgroundThreadList = 0;

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        // Changing PREFS_TAG opens a different preferences file, so values saved under the old
        // name would no longer be read.
        return application.getSharedPreferences(PREFS_TAG, Context.MODE_PRIVATE);
    }

    @Provides @Singleton @Named("uiScheduler")
    Scheduler provideUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides @Singleton @Named("backgroundThreadList")
    List<BackgroundThread> provideBackgroundThreadPool() {
        List<BackgroundThread> threads = new ArrayList<>();
        // Each thread is started here, when the pool is provided, so it is already running before
        // any scheduler takes its looper. The threads are constructed with 1 through 5.
        for (int i = 0; i < 5; ++i) {
            BackgroundThread backgroundThread = new BackgroundThread(i + 1);
            backgroundThread.start();
            threads.add(backgroundThread);
        }
        return threads;
    }

    /**
     * Not scoped, so each injection moves the cursor one step. With five threads, successive calls
     * land on threads 1, 2, 3, 4, 5 and then 1 again.
     */
    @Provides @Named("backgroundScheduler")
    Scheduler provideBackgroundScheduler(@Named("backgroundThreadList") List<BackgroundThread> threads) {
        return AndroidSchedulers.from(threads.get(backgroundThreadList++ % threads.size()).getLooper());
    }

    @Provides
    public Gson provideGson() {
        return JsonFactory.provideGson();
    }

    @Provides @Singleton
    RealmConfiguration provideRealmConfiguration(Application application) {
        // With deleteRealmIfMigrationNeeded, a schema change that has no matching migration
        // deletes the stored file instead of failing, so raising schemaVersion drops local data.
        return new RealmConfiguration.Builder()
                .name("ixdavel.realm")
                .schemaVersion(2)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    @Provides @Singleton
    IxdavelApi provideIxdavelApi(IxdavelService service, IxdavelVideoService videoService,
                                 MeedAccountService meedAccountService, IxdavelDatabase database,
                                 @Named("backgroundScheduler") Scheduler subscribeScheduler,
                                 @Named("uiScheduler") Scheduler observeScheduler,
                                 Subscriptions subscriptions, DeviceInfoCollector deviceInfoCollector,
                                 GaidCollector gaidCollector) {
        return new IxdavelApi(service, videoService, meedAccountService, database, subscribeScheduler,
                observeScheduler, subscriptions, deviceInfoCollector, gaidCollector, true);
    }

    @Provides @Singleton
    IxdavelDatabase provideIxdavelDatabase(DiskIxdavelDatabase diskIxdavelDatabase) {
        return diskIxdavelDatabase;
    }

    @Provides @Singleton
    Subscriptions provideSubscriptions() {
        return new Subscriptions();
    }
}
