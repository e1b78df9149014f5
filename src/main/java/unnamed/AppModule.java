/*
 * Builds the app-wide objects that the injection factories ask for: shared preferences, UI and
 * background RxJava schedulers, Gson, Realm and Room database setups, the repository and offers
 * service, analytics and the login fragment. The factories call these methods directly on every
 * get(). The only state kept is a static counter that spreads background schedulers over one pool
 * of five started threads.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixdavel.android.app.core.db.realm.module.MigrationsRealmModule;
import com.ixdavel.android.app.core.db.realm.module.PermanentRealmModule;
import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.app.core.db.room.permanent.PermanentRoomDatabase;
import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;
import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;
import com.ixdavel.android.core.network.UrlService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;
import android.arch.persistence.room.Room;
import io.reactivex.Scheduler;
import io.realm.RealmConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AppModule {

    /**
     * Shared by every AppModule instance, advanced on each background scheduler request and never
     * reset.
     */
    private static int nextThread = 0;

    // region shared preferences

    @Singleton
    SharedPreferences provideSharedPreferences(
            Application application
    ) {
        // Mode 0 is MODE_PRIVATE; renaming the file would leave earlier stored preferences unread.
        return application.getSharedPreferences("ixdavelApp", 0);
    }

    // endregion

    // region rx

    @Named("uiScheduler")
    @Singleton
    Scheduler provideUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Named("backgroundThreadList")
    @Singleton
    List<BackgroundThread> provideBackgroundThreadList() {
        List<BackgroundThread> threadList = new ArrayList<>();

        // Five threads, numbered 1 to 5 through the constructor argument; each is started before
        // it is added, ahead of any getLooper call below.
        int numThreads = 5;
        for (int i = 0; i < numThreads; i++) {
            BackgroundThread thread = new BackgroundThread(i + 1);
            thread.start();
            threadList.add(thread);
        }

        return threadList;
    }

    @Named("backgroundScheduler")
    Scheduler provideBackgroundScheduler(
            @Named("backgroundThreadList") List<BackgroundThread> backgroundThreads
    ) {
        // Has no @Singleton, so each request takes the next thread. With five threads, calls one
        // to six get indexes 0, 1, 2, 3, 4 and then 0 again. Schedulers that land on the same
        // looper run their work one after another on that thread.
        return AndroidSchedulers.from(backgroundThreads.get(nextThread++ % backgroundThreads.size()).getLooper());
    }

    // endregion

    // region json

    public Gson provideGson() {
        return JsonFactory.provideGson();
    }

    // endregion

    // region database

    @Named("MigrationsDatabaseConfiguration")
    @Singleton
    RealmConfiguration provideMigrationsDatabaseConfig(
            Application _application) {

        // Version 1 with no migration object, kept in a separate file and module from the
        // permanent configuration below.
        return new RealmConfiguration.Builder()
                .name("ixdavel_migrations.realm")
                .modules(new MigrationsRealmModule())
                .schemaVersion(1)
                .build();
    }

    @Named("PermanentDatabaseConfiguration")
    @Singleton
    RealmConfiguration providePermanentDatabaseConfig(
            Application application,
            PermanentRealmMigration migration) {

        // Version 2; Realm hands the injected migration any file written at a lower schema version
        // when it opens that file.
        return new RealmConfiguration.Builder()
                .name("ixdavel_permanent.realm")
                .modules(new PermanentRealmModule())
                .schemaVersion(2)
                .migration(migration)
                .build();
    }

    // endregion

    // region service

    @Singleton
    IxdavelRepository provideApiClient(
            IxdavelService ixdavelService,
            IxdavelVideoService ixdavelVideoService,
            MeedAccountService meedAccountService,
            UrlService urlService,
            DataStore appRepository,
            AppSettings appConfig,
            @Named("backgroundScheduler") Scheduler backgroundScheduler,
            @Named("uiScheduler") Scheduler uiScheduler,
            DeviceInfoSource deviceInfoSource,
            GaidSource gaidSource,
            AppInstallsProvider appInstallsProvider,
            AppUninstallsProvider appUninstallsProvider,
            PackageChangeIntents packageChangeIntents,
            OffersService firestore) {

        // The final argument is a literal true, the same for every repository this method builds.
        return new IxdavelRepository(
                ixdavelService,
                ixdavelVideoService,
                meedAccountService,
                urlService,
                appRepository,
                appConfig,
                backgroundScheduler,
                uiScheduler,
                deviceInfoSource,
                gaidSource,
                appInstallsProvider,
                appUninstallsProvider,
                packageChangeIntents,
                firestore,
                true);
    }

    /**
     * The offers of every wall, timed offers included: the app wall, web offers and timed offers
     * tabs all read them from the one stored list.
     */
    @Singleton
    OffersService provideOffersService(IxdavelService ixdavelService) {
        // The returned service asks ixdavelService.offers, with null and true, each time it is
        // invoked; building the service fetches nothing.
        return () -> ixdavelService.offers(null, true);
    }

    // endregion

    // region repositories

    @Singleton
    CacheRoomDatabase provideCacheDatabase(Application application) {
        // When the stored version has no migration path, Room drops and recreates this database
        // and its cached data instead of failing to open it.
        return Room.databaseBuilder(application, CacheRoomDatabase.class, "ixdavel_cache_database")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    PermanentRoomDatabase providePermanentDatabase(Application application, UsageUploader usageUploader) {
        // UsageUploader is passed to addMigrations, so Room runs it when it opens a database file
        // created at an older version.
        return Room
                .databaseBuilder(application, PermanentRoomDatabase.class, "ixdavel_permanent_database")
                .addMigrations(usageUploader)
                .build();
    }

    @Singleton
    SessionRoomDatabase provideSessionDatabase(Application application, InitialMigration initialSessionMigration) {
        return Room
                .databaseBuilder(application, SessionRoomDatabase.class, "ixdavel_session_database")
                .addMigrations(initialSessionMigration)
                .build();
    }

    // endregion

    // region firebase analytics

    @Singleton
    AnalyticsTracker provideBackgroundSchedulerBinder(Application application, AppSettings appSettings) {
        // The analytics key is read once, when the tracker is built, so a later change to that
        // preference reaches only trackers built afterwards.
        return AnalyticsTracker.create(application, appSettings.getAnalyticsKey());
    }

    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        return FirebaseAnalytics.getInstance(application);
    }

    // endregion

    @Singleton
    DataStore provideAppRepository(DataSyncManager dataSyncManager) {
        // Returns the sync manager itself, so the DataStore and DataSyncManager types refer to one
        // object.
        return dataSyncManager;
    }

    /**
     * The Facebook login fragment LoginActivity hands on to from the login options. Unscoped, so
     * every injection gets a new fragment.
     */
    @Named("loginFragment")
    BaseFragment provideLoginFragment() {
        return new LoginFragment();
    }
}
