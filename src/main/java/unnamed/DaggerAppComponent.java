package unnamed;

import com.ixdavel.android.app.core.share.ShareCodeCustomTabReceiver;
import com.ixdavel.android.app.core.share.SocialShareTokenReceiver;
import com.ixdavel.android.app.ui.share.ShareAppActivity;
import com.ixdavel.android.app.ui.share.SharingStatsActivity;
import com.ixdavel.android.app.ui.share.SharingV2Activity;
import com.ixdavel.android.app.ui.widgets.EmailVerificationBlock;
import com.ixdavel.android.app.core.timedoffers.SendUsageToBackendJobService;
import com.ixdavel.android.app.core.timedoffers.UsageSamplesJobService;
import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;
import com.ixdavel.android.app.ui.history.HistoryActivity;
import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.app.ui.widgets.YoutubeVideoWebView;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.Intent;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.checkoffer.CheckOfferStatusJobService;
import com.ixdavel.android.app.core.schedule.GcmTasksReschedule;
import com.ixdavel.android.app.core.push.ClaimTimedOfferGoalReceiver;
import com.ixdavel.android.app.core.push.IxdavelPushService;
import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.app.core.db.room.permanent.PermanentRoomDatabase;
import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.legal.LegalInfoUpdatedActivity;
import com.ixdavel.android.app.ui.legal.changes.LegalDataChangesActivity;
import com.ixdavel.android.app.ui.notifications.NotificationSettingsActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.login.LoggedOutActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginHelpFragment;
import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment;
import com.ixdavel.android.app.ui.web.WebActivity;
import android.content.Intent;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.core.timedoffers.PackageAddedReceiver;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.UrlService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.realm.RealmConfiguration;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The app's graph, written in the shape of Dagger's generated code. Every field is a Provider or
 * MembersInjector, wired once in initialize. Providers wrapped in DoubleCheck (the @Singleton
 * bindings) keep the first instance they make for the life of this component; unwrapped ones run
 * their factory again on every get(). Nothing is made before the first get(), normally during an
 * inject call.
 *
 * To add an inject overload: declare it in ApplicationComponent, add a MembersInjector field,
 * create it at the end of initialize from the providers below, and call it in the overload.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<List<BackgroundThread>> backgroundThreadListProvider;

  private Provider<Scheduler> backgroundSchedulerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  // region database

  private Provider<RealmConfiguration> migrationsDatabaseConfigProvider;

  private Provider<PermanentRealmMigration> permanentRealmMigrationProvider;

  private Provider<RealmConfiguration> permanentDatabaseConfigProvider;

  private Provider<CacheRoomDatabase> cacheDatabaseProvider;

  private Provider<InitialMigration> initialMigrationProvider;

  private Provider<SessionRoomDatabase> sessionDatabaseProvider;

  private Provider<UsageUploader> usageUploaderProvider;

  private Provider<PermanentRoomDatabase> permanentDatabaseProvider;

  // endregion

  // region data store

  private Provider<DeviceTokenPreference> deviceTokenPreferenceProvider;

  private Provider<DeviceIdPreference> deviceIdPreferenceProvider;

  private Provider<RegistrationStore> registrationStoreProvider;

  private Provider<InstallStore> installStoreProvider;

  private Provider<FirstRunStore> firstRunStoreProvider;

  private Provider<GaidPreference> gaidPreferenceProvider;

  private Provider<EnrollMethodPreference> enrollMethodPreferenceProvider;

  private Provider<LocaleStore> localeStoreProvider;

  private Provider<DataCollectionNotCompletedPreference> dataCollectionNotCompletedPreferenceProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<DeviceProfilePreference> deviceProfilePreferenceProvider;

  private Provider<PushEnabledPreference> pushEnabledPreferenceProvider;

  private Provider<TimedOffersPreference> timedOffersPreferenceProvider;

  private Provider<UserProfilePreference> userProfilePreferenceProvider;

  private Provider<HintStepsDismissedPreference> hintStepsDismissedPreferenceProvider;

  private Provider<OnboardingPreference> onboardingPreferenceProvider;

  private Provider<AddLocalTimedOffersPreference> addLocalTimedOffersPreferenceProvider;

  private Provider<HideInstalledTimedOffersPreference> hideInstalledTimedOffersPreferenceProvider;

  private Provider<FirstRunPreference> firstRunPreferenceProvider;

  private Provider<NotificationsPreference> notificationsPreferenceProvider;

  private Provider<LastShownChangelogVersionPreference> lastShownChangelogVersionPreferenceProvider;

  private Provider<ConversionTracksPreference> conversionTracksPreferenceProvider;

  private Provider<UserNamePreference> userNamePreferenceProvider;

  private Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private Provider<GiftRepositoryImpl> giftRepositoryProvider;

  private Provider<NotificationCache> notificationCacheProvider;

  private Provider<OfferRepository> offerRepositoryProvider;

  private Provider<HistoryCache> historyCacheProvider;

  private Provider<InMemoryBannersStorage> bannersRepositoryProvider;

  private Provider<StatisticsDataSource> statisticsDataSourceProvider;

  private Provider<ShareStatisticsRepository> shareStatisticsRepositoryProvider;

  private Provider<LastSuccessfulUsageSendPreference> lastSuccessfulUsageSendPreferenceProvider;

  private Provider<LastKnownLocationPreference> lastKnownLocationPreferenceProvider;

  private Provider<UsageRepositoryImpl> usageRepositoryProvider;

  private Provider<LastSuccessfulActivationCountersFetchPreference> lastSuccessfulActivationCountersFetchPreferenceProvider;

  private Provider<ActivationCounterStore> activationCounterStoreProvider;

  private Provider<CheckOfferRepository> checkOfferRepositoryProvider;

  private Provider<AppUsageRepository> appUsageRepositoryProvider;

  private Provider<DataSyncManager> dataSyncManagerProvider;

  private Provider<DataStore> dataStoreProvider;

  // endregion

  // region network

  private Provider<String> baseUrlProvider;

  private Provider<String> baseVideoUrlProvider;

  private Provider<String> baseAccountUrlProvider;

  private Provider<Interceptor> userAgentInterceptorProvider;

  private Provider<Interceptor> ixdavelInterceptorProvider;

  private Provider<Interceptor> meedAccountUserAgentInterceptorProvider;

  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private Provider<OkHttpClient.Builder> meedAccountOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<OkHttpClient> meedAccountOkHttpClientProvider;

  private Provider<Retrofit.Builder> restAdapterBuilderProvider;

  private Provider<Retrofit.Builder> restVideoAdapterBuilderProvider;

  private Provider<Retrofit.Builder> restAccountAdapterBuilderProvider;

  private Provider<IxdavelService> ixdavelServiceProvider;

  private Provider<IxdavelVideoService> ixdavelVideoServiceProvider;

  private Provider<MeedAccountService> meedAccountServiceProvider;

  private Provider<UrlService> urlServiceProvider;

  // endregion

  // region device sources

  private Provider<GaidProvider> gaidProvider;

  private Provider<DeviceInfoProvider> deviceInfoProvider;

  private Provider<DeviceInfoSource> deviceInfoSourceProvider;

  private Provider<GaidSource> gaidSourceProvider;

  private Provider<InstalledPackagesCache> installedPackagesCacheProvider;

  private Provider<AppInstallsProvider> appInstallsProvider;

  private Provider<AppUninstallsProvider> appUninstallsProvider;

  private Provider<PackageChangeIntents> packageChangeIntentsProvider;

  private Provider<OffersService> offersServiceProvider;

  // endregion

  private Provider<IxdavelRepository> ixdavelRepositoryProvider;

  // region analytics

  private Provider<ClickAnalytics> clickAnalyticsProvider;

  private Provider<ImpressionAnalytics> impressionAnalyticsProvider;

  private Provider<OffersPresenter> offersPresenterProvider;

  private Provider<DialogAnalytics> dialogAnalyticsProvider;

  private Provider<RateUsPresenter> rateUsPresenterProvider;

  private Provider<ExitAnalytics> exitAnalyticsProvider;

  private Provider<ScreenTrackingPresenter> screenTrackingPresenterProvider;

  private Provider<InstallAnalytics> installAnalyticsProvider;

  private Provider<ConversionAnalytics> conversionAnalyticsProvider;

  private Provider<AnalyticsInitializer> analyticsInitializerProvider;

  // endregion

  private Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<RemoteConfigLoader> remoteConfigLoaderProvider;

  private Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private Provider<ZendeskFeedbackManager> zendeskFeedbackManagerProvider;

  private Provider<ErrorResponseMapper> errorResponseMapperProvider;

  private Provider<ClickRouter> clickRouterProvider;

  private Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider;

  private Provider<InstallationIdRegistrar> installationIdRegistrarProvider;

  private Provider<BaseFragment> loginFragmentProvider;

  private MembersInjector<IxdavelApp> ixdavelAppMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<LandingFragment> landingFragmentMembersInjector;

  private MembersInjector<BaseDialogBuilder> baseDialogBuilderMembersInjector;

  private MembersInjector<ShareCodeDialog> shareCodeDialogMembersInjector;

  private MembersInjector<EnrollDebugDialog> enrollDebugDialogMembersInjector;

  private Provider<CustomSchemeWebViewClient> customSchemeWebViewClientProvider;

  private MembersInjector<ErrorDialogBuilder> errorDialogBuilderMembersInjector;

  private MembersInjector<ActiveTimedOffersLimitDialog> activeTimedOffersLimitDialogMembersInjector;

  private MembersInjector<LogoutDialogBuilder> logoutDialogBuilderMembersInjector;

  private MembersInjector<RateUsDialog> rateUsDialogMembersInjector;

  private MembersInjector<ResponseSubscriber.PresenterHolder> presenterHolderMembersInjector;

  private MembersInjector<CheckOfferStatusJobService> checkOfferStatusJobServiceMembersInjector;

  private MembersInjector<RxSchedulers.SchedulerHolder> schedulerHolderMembersInjector;

  private MembersInjector<MeedLoginOptionsFragment> meedLoginOptionsFragmentMembersInjector;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  private MembersInjector<WebActivity.GsonHolder> gsonHolderMembersInjector;

  private Provider<AppUsageShareFilter> appUsageShareFilterProvider;

  private Provider<UsageStatsScheduler> usageStatsSchedulerProvider;

  private MembersInjector<EmailVerificationBlock> emailVerificationBlockMembersInjector;

  private MembersInjector<OnboardingDialogFragment> onboardingDialogFragmentMembersInjector;

  // region main screen and earning

  private Provider<Intent> firstTabViewIntentProvider;

  private Provider<TabbedPageController> tabbedPageControllerProvider;

  private Provider<TimedOffersClickUrlHelper> timedOffersClickUrlHelperProvider;

  private Provider<ApkHandler> apkHandlerProvider;

  private Provider<ForegroundClicker> foregroundClickerProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentMembersInjector;

  private MembersInjector<EditEmailDialog> editEmailDialogMembersInjector;

  private MembersInjector<AppOffersFragment> appOffersFragmentMembersInjector;

  private MembersInjector<WebOffersTabFragment> webOffersTabFragmentMembersInjector;

  private MembersInjector<OfferInstallDialog> offerInstallDialogMembersInjector;

  private MembersInjector<TimedOffersFragment> timedOffersFragmentMembersInjector;

  private MembersInjector<ActiveTimedOffersFragment> activeTimedOffersFragmentMembersInjector;

  private MembersInjector<TimedOfferDialog> timedOfferDialogMembersInjector;

  private MembersInjector<RemoveActiveTimedOfferDialogBuilder> removeActiveTimedOfferDialogBuilderMembersInjector;


  private MembersInjector<RequestAppUsagePermissionDialogBuilder> requestAppUsagePermissionDialogBuilderMembersInjector;

  private MembersInjector<NotificationDialogBuilder> notificationDialogBuilderMembersInjector;

  private MembersInjector<PackageAddedReceiver> packageAddedReceiverMembersInjector;

  // endregion

  private MembersInjector<SendUsageToBackendJobService> sendUsageToBackendJobServiceMembersInjector;

  private MembersInjector<UsageSamplesJobService> usageSamplesJobServiceMembersInjector;

  private MembersInjector<HistoryAdapter> historyAdapterMembersInjector;
  private MembersInjector<HistoryActivity> historyActivityMembersInjector;
  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private MembersInjector<GiftsAdapter> giftsAdapterMembersInjector;
  private MembersInjector<GiftsActivity> giftsActivityMembersInjector;
  private MembersInjector<GiftsFragment> giftsFragmentMembersInjector;
  private MembersInjector<LoggedInActivity> loggedInActivityMembersInjector;
  private MembersInjector<GiftDetailsFragment> giftDetailsFragmentMembersInjector;

  private MembersInjector<GiftVendorAdapter> giftVendorAdapterMembersInjector;
  private MembersInjector<RedeemActivity> redeemActivityMembersInjector;
  private MembersInjector<RedeemTabFragment> redeemTabFragmentMembersInjector;
  private MembersInjector<RewardDialogBuilder> rewardDialogBuilderMembersInjector;
  private MembersInjector<RewardGroupDialogBuilder> rewardGroupDialogBuilderMembersInjector;

  private MembersInjector<TimedOfferAdapter> timedOfferAdapterMembersInjector;

  private MembersInjector<AppsAdapter> appsAdapterMembersInjector;

  private MembersInjector<TimedOfferViewHolder2> timedOfferViewHolder2MembersInjector;

  private MembersInjector<ResumeViewHolder> resumeViewHolderMembersInjector;

  private MembersInjector<PendingViewHolder> pendingViewHolderMembersInjector;

  private MembersInjector<ContactSupportViewHolder> contactSupportViewHolderMembersInjector;

  private MembersInjector<InstallViewHolder> installViewHolderMembersInjector;

  private MembersInjector<DismissViewHolder> dismissViewHolderMembersInjector;

  private MembersInjector<OfferViewHolder> offerViewHolderMembersInjector;

  private MembersInjector<YoutubeVideoWebView> youtubeVideoWebViewMembersInjector;

  private MembersInjector<SocialLinksViewHolder> socialLinksViewHolderMembersInjector;

  private MembersInjector<RewardViewHolder> rewardViewHolderMembersInjector;

  private MembersInjector<VideoTagViewHolder> videoTagViewHolderMembersInjector;

  private MembersInjector<CreditsViewHolder> creditsViewHolderMembersInjector;

  private MembersInjector<LoggedOutActivity> loggedOutActivityMembersInjector;

  private MembersInjector<MeedLoginActivity> meedLoginActivityMembersInjector;

  private MembersInjector<SignUpFragment> signUpFragmentMembersInjector;

  private MembersInjector<LoginErrorDialogBuilder> loginErrorDialogBuilderMembersInjector;

  private MembersInjector<UserAlreadyExistDialogBuilder> userAlreadyExistDialogBuilderMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<CollectBasicDataFragment> collectBasicDataFragmentMembersInjector;

  private MembersInjector<TermsAndPrivacyDialogBuilder> termsAndPrivacyDialogBuilderMembersInjector;

  private MembersInjector<LegalInfoUpdatedActivity> legalInfoUpdatedActivityMembersInjector;

  private MembersInjector<LegalInfoUpdatedFragment> legalInfoUpdatedFragmentMembersInjector;

  private MembersInjector<LegalUpdateDialogBuilder> legalUpdateDialogBuilderMembersInjector;

  private MembersInjector<LegalDataChangesActivity> legalDataChangesActivityMembersInjector;

  private MembersInjector<LegalDataChangesFragment> legalDataChangesFragmentMembersInjector;

  private MembersInjector<AdjustDataDialogBuilder> adjustDataDialogBuilderMembersInjector;

  private MembersInjector<DeleteDataDialogBuilder> deleteDataDialogBuilderMembersInjector;

  private MembersInjector<DataRequestReceivedDialogBuilder> dataRequestReceivedDialogBuilderMembersInjector;

  private MembersInjector<NotificationSettingsActivity> notificationSettingsActivityMembersInjector;

  private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;

  private MembersInjector<NotificationSettingsAdapter> notificationSettingsAdapterMembersInjector;

  private MembersInjector<GcmTasksReschedule> gcmTasksRescheduleMembersInjector;
  private MembersInjector<IxdavelPushService> ixdavelPushServiceMembersInjector;
  private MembersInjector<ClaimTimedOfferGoalReceiver> claimTimedOfferGoalReceiverMembersInjector;
  private Provider<ShareTokenHelper> shareTokenHelperProvider;
  private Provider<ShareTextBuilder> shareTextBuilderProvider;
  private Provider<String> rewardedPlacementIdProvider;
  private Provider<String> watchAndPlayPlacementIdProvider;
  private MembersInjector<ShareAppActivity> shareAppActivityMembersInjector;
  private MembersInjector<SharingV2Activity> sharingV2ActivityMembersInjector;
  private MembersInjector<SharingStatsActivity> sharingStatsActivityMembersInjector;
  private MembersInjector<ShareTabFragment> shareTabFragmentMembersInjector;
  private MembersInjector<ShareV2Fragment> shareV2FragmentMembersInjector;
  private MembersInjector<BaseSharingStatsFragment> baseSharingStatsFragmentMembersInjector;
  private MembersInjector<RegularSharerSharingStatsFragment> regularSharerSharingStatsFragmentMembersInjector;
  private MembersInjector<ReferralsFragment> referralsFragmentMembersInjector;
  private MembersInjector<AllTimeSharingStatsFragment> allTimeSharingStatsFragmentMembersInjector;
  private MembersInjector<WeeklySharingStatsFragment> weeklySharingStatsFragmentMembersInjector;
  private MembersInjector<ShareStatsAdapter> shareStatsAdapterMembersInjector;
  private MembersInjector<SocialShareTokenReceiver> socialShareTokenReceiverMembersInjector;
  private MembersInjector<ShareCodeCustomTabReceiver> shareCodeCustomTabReceiverMembersInjector;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the providers passed to it at create time, so a field must
   * be assigned before any statement that passes it.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider = InstanceFactory.create(builder.application);

    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesFactory.create(builder.appModule, applicationProvider));

    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(sharedPreferencesProvider));

    this.appSettingsProvider =
        DoubleCheck.provider(BindingModuleFactory.create(builder.bindingModule, appConfigProvider));

    this.gsonProvider = GsonFactory.create(builder.appModule);

    this.uiSchedulerProvider = DoubleCheck.provider(UiSchedulerFactory.create(builder.appModule));

    this.backgroundThreadListProvider =
        DoubleCheck.provider(BackgroundThreadListFactory.create(builder.appModule));

    // Unscoped: each injection takes the next background thread in turn.
    this.backgroundSchedulerProvider =
        BackgroundSchedulerFactory.create(builder.appModule, backgroundThreadListProvider);

    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(FirebaseAnalyticsFactory.create(builder.appModule, applicationProvider));

    this.analyticsTrackerProvider =
        DoubleCheck.provider(
            BackgroundSchedulerBinderFactory.create(
                builder.appModule, applicationProvider, appSettingsProvider));

    // database

    this.migrationsDatabaseConfigProvider =
        DoubleCheck.provider(
            MigrationsDatabaseConfigFactory.create(builder.appModule, applicationProvider));

    this.permanentRealmMigrationProvider = PermanentRealmMigrationFactory.create();

    this.permanentDatabaseConfigProvider =
        DoubleCheck.provider(
            PermanentDatabaseConfigFactory.create(
                builder.appModule, applicationProvider, permanentRealmMigrationProvider));

    this.cacheDatabaseProvider =
        DoubleCheck.provider(CacheDatabaseFactory.create(builder.appModule, applicationProvider));

    this.initialMigrationProvider =
        MigrationFactory.create(
            MembersInjectors.<InitialMigration>noOp(), migrationsDatabaseConfigProvider);

    this.sessionDatabaseProvider =
        DoubleCheck.provider(
            SessionDatabaseFactory.create(
                builder.appModule, applicationProvider, initialMigrationProvider));

    this.usageUploaderProvider =
        DoubleCheck.provider(
            UsageUploader_Factory.create(
                MembersInjectors.<UsageUploader>noOp(), permanentDatabaseConfigProvider));

    this.permanentDatabaseProvider =
        DoubleCheck.provider(
            PermanentDatabaseFactory.create(
                builder.appModule, applicationProvider, usageUploaderProvider));

    // data store

    this.deviceTokenPreferenceProvider =
        DeviceTokenPreferenceFactory.create(
            MembersInjectors.<DeviceTokenPreference>noOp(), sharedPreferencesProvider);

    this.deviceIdPreferenceProvider =
        DeviceIdPreferenceFactory.create(
            MembersInjectors.<DeviceIdPreference>noOp(), sharedPreferencesProvider);

    this.registrationStoreProvider = RegistrationStoreFactory.create(sharedPreferencesProvider);

    this.installStoreProvider = InstallStoreFactory.create(sharedPreferencesProvider);

    this.firstRunStoreProvider = FirstRunStoreFactory.create(sharedPreferencesProvider);

    this.gaidPreferenceProvider =
        GaidPreferenceFactory.create(
            MembersInjectors.<GaidPreference>noOp(), sharedPreferencesProvider, gsonProvider);

    this.enrollMethodPreferenceProvider =
        EnrollMethodPreferenceFactory.create(
            MembersInjectors.<EnrollMethodPreference>noOp(), sharedPreferencesProvider);

    this.localeStoreProvider = LocaleStoreFactory.create(sharedPreferencesProvider);

    this.dataCollectionNotCompletedPreferenceProvider =
        DataCollectionNotCompletedPreferenceFactory.create(
            MembersInjectors.<DataCollectionNotCompletedPreference>noOp(),
            sharedPreferencesProvider);

    this.userStoreProvider = UserStoreFactory.create(sharedPreferencesProvider);

    this.sessionManagerProvider =
        DoubleCheck.provider(
            SessionManagerFactory.create(
                deviceTokenPreferenceProvider,
                deviceIdPreferenceProvider,
                registrationStoreProvider,
                installStoreProvider,
                firstRunStoreProvider,
                gaidPreferenceProvider,
                enrollMethodPreferenceProvider,
                localeStoreProvider,
                dataCollectionNotCompletedPreferenceProvider,
                userStoreProvider));

    this.deviceProfilePreferenceProvider =
        DeviceProfilePreferenceFactory.create(
            MembersInjectors.<DeviceProfilePreference>noOp(), sharedPreferencesProvider,
            gsonProvider);

    this.pushEnabledPreferenceProvider =
        PushEnabledPreferenceFactory.create(sharedPreferencesProvider);

    this.timedOffersPreferenceProvider =
        TimedOffersPreferenceFactory.create(sharedPreferencesProvider);

    this.userProfilePreferenceProvider =
        UserProfilePreferenceFactory.create(sharedPreferencesProvider, gsonProvider);

    this.hintStepsDismissedPreferenceProvider =
        HintStepsDismissedPreferenceFactory.create(
            MembersInjectors.<HintStepsDismissedPreference>noOp(), sharedPreferencesProvider);

    this.onboardingPreferenceProvider =
        OnboardingPreferenceFactory.create(sharedPreferencesProvider);

    this.addLocalTimedOffersPreferenceProvider =
        AddLocalTimedOffersPreferenceFactory.create(
            MembersInjectors.<AddLocalTimedOffersPreference>noOp(), sharedPreferencesProvider);

    this.hideInstalledTimedOffersPreferenceProvider =
        HideInstalledTimedOffersPreferenceFactory.create(
            MembersInjectors.<HideInstalledTimedOffersPreference>noOp(),
            sharedPreferencesProvider);

    this.firstRunPreferenceProvider = FirstRunPreferenceFactory.create(sharedPreferencesProvider);

    this.notificationsPreferenceProvider =
        NotificationsPreferenceFactory.create(sharedPreferencesProvider);

    this.lastShownChangelogVersionPreferenceProvider =
        LastShownChangelogVersionPreferenceFactory.create(
            MembersInjectors.<LastShownChangelogVersionPreference>noOp(),
            sharedPreferencesProvider);

    this.conversionTracksPreferenceProvider =
        ConversionTracksPreferenceFactory.create(
            MembersInjectors.<ConversionTracksPreference>noOp(), sharedPreferencesProvider,
            gsonProvider);

    this.userNamePreferenceProvider = UserNamePreferenceFactory.create(sharedPreferencesProvider);

    this.userSettingsRepositoryProvider =
        DoubleCheck.provider(
            UserSettingsRepositoryFactory.create(
                cacheDatabaseProvider,
                deviceProfilePreferenceProvider,
                pushEnabledPreferenceProvider,
                timedOffersPreferenceProvider,
                userProfilePreferenceProvider,
                hintStepsDismissedPreferenceProvider,
                onboardingPreferenceProvider,
                addLocalTimedOffersPreferenceProvider,
                hideInstalledTimedOffersPreferenceProvider,
                firstRunPreferenceProvider,
                notificationsPreferenceProvider,
                lastShownChangelogVersionPreferenceProvider,
                conversionTracksPreferenceProvider,
                userNamePreferenceProvider));

    this.giftRepositoryProvider =
        DoubleCheck.provider(GiftRepositoryFactory.create(cacheDatabaseProvider));

    this.notificationCacheProvider =
        DoubleCheck.provider(OfferRepositoryFactory.create(cacheDatabaseProvider));

    this.offerRepositoryProvider =
        DoubleCheck.provider(
            CacheRepositoryFactory.create(
                cacheDatabaseProvider, sessionDatabaseProvider, addLocalTimedOffersPreferenceProvider));

    this.historyCacheProvider =
        DoubleCheck.provider(HistoryCacheFactory.create(cacheDatabaseProvider));

    this.bannersRepositoryProvider =
        InstanceFactory.create(new InMemoryBannersStorage());

    this.statisticsDataSourceProvider =
        StatisticsDataSourceFactory.create(sharedPreferencesProvider, gsonProvider);

    this.shareStatisticsRepositoryProvider =
        DoubleCheck.provider(ShareStatisticsRepositoryFactory.create(statisticsDataSourceProvider));

    this.lastSuccessfulUsageSendPreferenceProvider =
        LastSuccessfulUsageSendPreferenceFactory.create(
            MembersInjectors.<LastSuccessfulUsageSendPreference>noOp(), sharedPreferencesProvider);

    this.lastKnownLocationPreferenceProvider =
        LastKnownLocationPreferenceFactory.create(
            MembersInjectors.<LastKnownLocationPreference>noOp(), sharedPreferencesProvider,
            gsonProvider);

    this.usageRepositoryProvider =
        DoubleCheck.provider(
            UsageRepositoryFactory.create(
                cacheDatabaseProvider,
                sessionDatabaseProvider,
                permanentDatabaseProvider,
                lastSuccessfulUsageSendPreferenceProvider,
                lastKnownLocationPreferenceProvider));

    this.lastSuccessfulActivationCountersFetchPreferenceProvider =
        LastSuccessfulActivationCountersFetchPreferenceFactory.create(
            MembersInjectors.<LastSuccessfulActivationCountersFetchPreference>noOp(),
            sharedPreferencesProvider);

    this.activationCounterStoreProvider =
        DoubleCheck.provider(
            ActivationCounterStoreFactory.create(
                cacheDatabaseProvider, lastSuccessfulActivationCountersFetchPreferenceProvider));

    this.checkOfferRepositoryProvider =
        DoubleCheck.provider(() -> new CheckOfferRepository(cacheDatabaseProvider.get()));

    this.appUsageRepositoryProvider =
        DoubleCheck.provider(
            () -> new AppUsageRepository(applicationProvider.get(), permanentDatabaseProvider.get()));

    this.dataSyncManagerProvider =
        DoubleCheck.provider(
            DataSyncManagerFactory.create(
                sessionManagerProvider,
                userSettingsRepositoryProvider,
                giftRepositoryProvider,
                notificationCacheProvider,
                offerRepositoryProvider,
                historyCacheProvider,
                bannersRepositoryProvider,
                shareStatisticsRepositoryProvider,
                usageRepositoryProvider,
                activationCounterStoreProvider,
                checkOfferRepositoryProvider,
                appUsageRepositoryProvider));

    this.dataStoreProvider =
        DoubleCheck.provider(AppRepositoryFactory.create(builder.appModule, dataSyncManagerProvider));

    // network

    this.baseUrlProvider =
        DoubleCheck.provider(BaseUrlFactory.create(builder.networkModule, appSettingsProvider));

    this.baseVideoUrlProvider =
        DoubleCheck.provider(BaseUrlFactory2.create(builder.networkModule, appSettingsProvider));

    this.baseAccountUrlProvider =
        DoubleCheck.provider(
            BaseAccountUrlFactory.create(builder.networkModule, appSettingsProvider));

    this.userAgentInterceptorProvider =
        DoubleCheck.provider(InterceptorFactory.create(builder.networkModule));

    this.ixdavelInterceptorProvider =
        DoubleCheck.provider(
            IxdavelInterceptorFactory.create(builder.networkModule, dataStoreProvider));

    this.meedAccountUserAgentInterceptorProvider =
        DoubleCheck.provider(MeedAccountUserAgentInterceptorFactory.create(builder.networkModule));

    this.okHttpClientBuilderProvider =
        DoubleCheck.provider(
            DefaultOkHttpClientBuilderFactory.create(
                builder.okHttpClientBuilderModule,
                applicationProvider,
                userAgentInterceptorProvider,
                ixdavelInterceptorProvider));

    this.meedAccountOkHttpClientBuilderProvider =
        DoubleCheck.provider(
            OkHttpClientBuilderFactory.create(
                builder.okHttpClientBuilderModule,
                applicationProvider,
                meedAccountUserAgentInterceptorProvider));

    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.networkModule, okHttpClientBuilderProvider));

    this.meedAccountOkHttpClientProvider =
        DoubleCheck.provider(
            MeedAccountOkHttpClientFactory.create(
                builder.networkModule, meedAccountOkHttpClientBuilderProvider));

    this.restAdapterBuilderProvider =
        DoubleCheck.provider(
            ApiRetrofitBuilderFactory.create(
                builder.networkModule, baseUrlProvider, okHttpClientProvider));

    this.restVideoAdapterBuilderProvider =
        DoubleCheck.provider(
            VideoRetrofitBuilderFactory.create(
                builder.networkModule, baseVideoUrlProvider, okHttpClientProvider));

    this.restAccountAdapterBuilderProvider =
        DoubleCheck.provider(
            RetrofitBuilderFactory.create(
                builder.networkModule, baseAccountUrlProvider, meedAccountOkHttpClientProvider));

    this.ixdavelServiceProvider =
        DoubleCheck.provider(
            IxdavelServiceFactory.create(builder.networkModule, restAdapterBuilderProvider));

    this.ixdavelVideoServiceProvider =
        DoubleCheck.provider(
            IxdavelVideoServiceFactory.create(
                builder.networkModule, restVideoAdapterBuilderProvider));

    this.meedAccountServiceProvider =
        DoubleCheck.provider(
            MeedAccountServiceFactory.create(
                builder.networkModule, restAccountAdapterBuilderProvider));

    this.urlServiceProvider =
        DoubleCheck.provider(
            UrlServiceFactory.create(
                builder.networkModule, baseUrlProvider, okHttpClientBuilderProvider));

    // device sources

    this.gaidProvider = DoubleCheck.provider(GaidProviderFactory.create(applicationProvider));

    this.deviceInfoProvider =
        DoubleCheck.provider(
            DeviceInfoProviderFactory.create(
                applicationProvider, installStoreProvider, gaidProvider,
                EmulatorDetectorFactory.provider()));

    this.deviceInfoSourceProvider =
        DoubleCheck.provider(
            ProvidedUserConfigFactory.create(builder.aerservModule, deviceInfoProvider));

    this.gaidSourceProvider =
        DoubleCheck.provider(ProvidedServerConfigFactory.create(builder.aerservModule, gaidProvider));

    this.installedPackagesCacheProvider =
        DoubleCheck.provider(InstalledPackagesCacheFactory.create(applicationProvider));

    this.appInstallsProvider =
        DoubleCheck.provider(
            AppInstallsProviderFactory.create(applicationProvider, installedPackagesCacheProvider));

    this.appUninstallsProvider =
        DoubleCheck.provider(
            AppUninstallsProviderFactory.create(
                applicationProvider, installedPackagesCacheProvider));

    this.packageChangeIntentsProvider =
        DoubleCheck.provider(
            PackageChangeIntentsFactory.create(applicationProvider, installedPackagesCacheProvider));

    this.offersServiceProvider =
        DoubleCheck.provider(OffersServiceFactory.create(builder.appModule, ixdavelServiceProvider));

    this.ixdavelRepositoryProvider =
        DoubleCheck.provider(
            ApiClientFactory.create(
                builder.appModule,
                ixdavelServiceProvider,
                ixdavelVideoServiceProvider,
                meedAccountServiceProvider,
                urlServiceProvider,
                dataStoreProvider,
                appSettingsProvider,
                backgroundSchedulerProvider,
                uiSchedulerProvider,
                deviceInfoSourceProvider,
                gaidSourceProvider,
                appInstallsProvider,
                appUninstallsProvider,
                packageChangeIntentsProvider,
                offersServiceProvider));

    // analytics

    this.clickAnalyticsProvider =
        ClickAnalyticsFactory.create(
            MembersInjectors.<ClickAnalytics>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.impressionAnalyticsProvider =
        ImpressionAnalyticsFactory.create(
            MembersInjectors.<ImpressionAnalytics>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.offersPresenterProvider =
        OffersPresenterFactory.create(
            MembersInjectors.<OffersPresenter>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.dialogAnalyticsProvider =
        DialogAnalyticsFactory.create(
            MembersInjectors.<DialogAnalytics>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.rateUsPresenterProvider =
        RateUsPresenterFactory.create(
            MembersInjectors.<RateUsPresenter>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.exitAnalyticsProvider =
        ExitAnalyticsFactory.create(
            MembersInjectors.<ExitAnalytics>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.screenTrackingPresenterProvider =
        ScreenTrackingPresenterFactory.create(
            MembersInjectors.<ScreenTrackingPresenter>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.installAnalyticsProvider =
        InstallAnalyticsFactory.create(
            MembersInjectors.<InstallAnalytics>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.conversionAnalyticsProvider =
        ConversionAnalyticsFactory.create(
            MembersInjectors.<ConversionAnalytics>noOp(), firebaseAnalyticsProvider,
            analyticsTrackerProvider, appSettingsProvider);

    this.analyticsInitializerProvider =
        DoubleCheck.provider(
            AnalyticsInitializerFactory.create(
                clickAnalyticsProvider,
                impressionAnalyticsProvider,
                offersPresenterProvider,
                dialogAnalyticsProvider,
                rateUsPresenterProvider,
                exitAnalyticsProvider,
                screenTrackingPresenterProvider,
                installAnalyticsProvider,
                conversionAnalyticsProvider,
                userStoreProvider,
                analyticsTrackerProvider,
                appSettingsProvider,
                dataStoreProvider,
                firebaseAnalyticsProvider));

    this.crashlyticsLoggerProvider =
        DoubleCheck.provider(
            CrashlyticsLoggerFactory.create(
                MembersInjectors.<CrashlyticsLogger>noOp(), dataStoreProvider));

    this.locationTrackerProvider =
        DoubleCheck.provider(LocationTrackerFactory.create(dataStoreProvider));

    this.remoteConfigLoaderProvider = DoubleCheck.provider(RemoteConfigLoaderFactory.create());

    this.notificationChannelCreatorProvider =
        DoubleCheck.provider(NotificationChannelCreatorFactory.getInstance());

    this.zendeskFeedbackManagerProvider =
        DoubleCheck.provider(ZendeskFeedbackManagerFactory.create(dataStoreProvider));

    this.errorResponseMapperProvider =
        DoubleCheck.provider(ErrorResponseMapperFactory.create(gsonProvider));

    this.clickRouterProvider =
        DoubleCheck.provider(ClickRouterFactory.create(ixdavelRepositoryProvider, dataStoreProvider));

    this.checkOfferStatusSchedulerProvider =
        DoubleCheck.provider(
            CheckOfferStatusSchedulerFactory.create(
                ixdavelRepositoryProvider, dataStoreProvider, clickRouterProvider));

    this.installationIdRegistrarProvider =
        DoubleCheck.provider(
            InstallationIdRegistrarFactory.create(ixdavelRepositoryProvider, dataStoreProvider));

    this.loginFragmentProvider = LoginFragmentFactory.create(builder.appModule);

    // members injectors

    this.ixdavelAppMembersInjector =
        IxdavelAppMembersInjector.create(
            ixdavelRepositoryProvider,
            dataStoreProvider,
            crashlyticsLoggerProvider,
            analyticsInitializerProvider,
            locationTrackerProvider,
            remoteConfigLoaderProvider,
            notificationChannelCreatorProvider,
            zendeskFeedbackManagerProvider,
            ixdavelServiceProvider,
            errorResponseMapperProvider);

    this.baseActivityMembersInjector =
        BaseActivityInjector.create(
            ixdavelRepositoryProvider,
            analyticsTrackerProvider,
            checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider);

    this.loginActivityMembersInjector =
        LoginActivityMembersInjector.create(
            ixdavelRepositoryProvider,
            analyticsTrackerProvider,
            checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider,
            dataStoreProvider,
            loginFragmentProvider,
            gsonProvider);

    this.baseFragmentMembersInjector = BaseFragmentInjector.create(analyticsInitializerProvider);

    this.landingFragmentMembersInjector =
        LandingFragment_MembersInjector.create(
            analyticsInitializerProvider,
            ixdavelRepositoryProvider,
            dataStoreProvider,
            installationIdRegistrarProvider,
            baseUrlProvider,
            appSettingsProvider);

    this.baseDialogBuilderMembersInjector =
        BaseDialogBuilder_MembersInjector.create(analyticsInitializerProvider);

    this.shareCodeDialogMembersInjector =
        ShareCodeDialog_MembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider);

    this.enrollDebugDialogMembersInjector =
        EnrollDebugDialogMembersInjector.create(
            analyticsInitializerProvider,
            ixdavelRepositoryProvider,
            ixdavelServiceProvider,
            dataStoreProvider,
            gsonProvider,
            appSettingsProvider,
            permanentDatabaseConfigProvider,
            deviceInfoProvider);

    this.customSchemeWebViewClientProvider =
        WebViewClientFactory.create(
            MembersInjectors.<CustomSchemeWebViewClient>noOp(),
            ixdavelRepositoryProvider,
            analyticsInitializerProvider);

    this.errorDialogBuilderMembersInjector =
        ErrorDialogBuilder_MembersInjector.create(analyticsInitializerProvider);


    this.logoutDialogBuilderMembersInjector = LogoutDialogMembersInjector.create(analyticsInitializerProvider);

    this.rateUsDialogMembersInjector =
        RateUsDialogMembersInjector.create(analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);

    this.presenterHolderMembersInjector =
        ResponseSubscriberMembersInjector.create(errorResponseMapperProvider);

    this.checkOfferStatusJobServiceMembersInjector =
        CheckOfferStatusJobServiceMembersInjector.create(ixdavelRepositoryProvider, dataStoreProvider);

    this.schedulerHolderMembersInjector =
        SchedulerHolderMembersInjector.create(backgroundSchedulerProvider);

    this.meedLoginOptionsFragmentMembersInjector =
        MeedLoginOptionsFragmentMembersInjector.create(
            analyticsInitializerProvider,
            ixdavelRepositoryProvider,
            dataStoreProvider,
            baseUrlProvider);

    this.webActivityMembersInjector =
        WebActivityMembersInjector.create(
            ixdavelRepositoryProvider,
            analyticsTrackerProvider,
            checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider,
            dataStoreProvider,
            customSchemeWebViewClientProvider,
            gsonProvider);

    this.gsonHolderMembersInjector = WebActivityGsonInjector.create(gsonProvider);

    this.appUsageShareFilterProvider = AppUsageShareFilterFactory.create(installedPackagesCacheProvider);

    this.usageStatsSchedulerProvider =
        DoubleCheck.provider(
            UsageStatsScheduler_Factory.create(
                ixdavelRepositoryProvider, dataStoreProvider, appSettingsProvider,
                analyticsInitializerProvider, appUsageShareFilterProvider));

    this.emailVerificationBlockMembersInjector =
        EmailVerificationBlockInjector.create(ixdavelRepositoryProvider, dataStoreProvider, analyticsInitializerProvider);

    this.onboardingDialogFragmentMembersInjector =
        OnboardingDialogFragmentMembersInjector.create(analyticsInitializerProvider);

    this.sendUsageToBackendJobServiceMembersInjector =
        SendUsageToBackendJobService_MembersInjector.create(ixdavelRepositoryProvider, dataStoreProvider, appSettingsProvider, usageStatsSchedulerProvider);

    this.usageSamplesJobServiceMembersInjector =
        UsageSamplesJobService_MembersInjector.create(dataStoreProvider);

    this.historyAdapterMembersInjector =
        HistoryAdapterMembersInjector.create(analyticsInitializerProvider);

    this.giftsAdapterMembersInjector =
        GiftsAdapterMembersInjector.create(analyticsInitializerProvider);

    this.giftVendorAdapterMembersInjector =
        GiftVendorAdapterMembersInjector.create(analyticsInitializerProvider);

    this.timedOfferAdapterMembersInjector =
        TimedOfferAdapter_MembersInjector.create(dataStoreProvider);

    this.appsAdapterMembersInjector =
        AppsAdapterMembersInjector.create(analyticsInitializerProvider);

    this.timedOfferViewHolder2MembersInjector =
        TimedOfferViewHolderMembersInjector.create(analyticsInitializerProvider);

    this.resumeViewHolderMembersInjector =
        ResumeInjector.create(analyticsInitializerProvider);

    this.pendingViewHolderMembersInjector =
        PendingViewHolderMembersInjector.create(analyticsInitializerProvider);

    this.contactSupportViewHolderMembersInjector =
        ContactSupportInjector.create(analyticsInitializerProvider);

    this.installViewHolderMembersInjector =
        InstallInjector.create(analyticsInitializerProvider);

    this.dismissViewHolderMembersInjector =
        DismissInjector.create(analyticsInitializerProvider);

    this.offerViewHolderMembersInjector =
        ControllerMembersInjector.create(dataStoreProvider, analyticsInitializerProvider);

    this.youtubeVideoWebViewMembersInjector =
        MembersInjectors.<YoutubeVideoWebView>noOp();

    this.socialLinksViewHolderMembersInjector =
        SocialLinksViewHolderInjector.create(analyticsInitializerProvider);

    this.rewardViewHolderMembersInjector =
        RewardViewHolderInjector.create(analyticsInitializerProvider);

    this.videoTagViewHolderMembersInjector =
        VideoTagViewHolderInjector.create(dataStoreProvider);

    this.creditsViewHolderMembersInjector =
        CreditsViewHolderInjector.create(analyticsInitializerProvider);

    this.loggedOutActivityMembersInjector =
        LoggedOutActivityMembersInjector.create(
            ixdavelRepositoryProvider,
            analyticsTrackerProvider,
            checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider,
            dataStoreProvider);

    this.meedLoginActivityMembersInjector =
        MeedLoginActivityMembersInjector.create(
            ixdavelRepositoryProvider,
            analyticsTrackerProvider,
            checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider,
            dataStoreProvider);

    this.signUpFragmentMembersInjector =
        SignUpFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, appSettingsProvider);

    this.loginErrorDialogBuilderMembersInjector =
        LoginErrorDialogBuilder_MembersInjector.create(analyticsInitializerProvider);

    this.userAlreadyExistDialogBuilderMembersInjector =
        UserAlreadyExistDialogBuilderMembersInjector.create(analyticsInitializerProvider);

    this.loginFragmentMembersInjector =
        LoginFragmentMembersInjector.create(
            analyticsInitializerProvider,
            ixdavelRepositoryProvider,
            dataStoreProvider,
            backgroundSchedulerProvider,
            baseUrlProvider,
            installationIdRegistrarProvider,
            appSettingsProvider);

    this.collectBasicDataFragmentMembersInjector =
        CollectBasicDataFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, gsonProvider, dataStoreProvider);

    this.termsAndPrivacyDialogBuilderMembersInjector =
        TermsAndPrivacyDialogMembersInjector.create(analyticsInitializerProvider);

    this.legalInfoUpdatedFragmentMembersInjector =
        LegalInfoUpdatedFragmentMembersInjector.create(analyticsInitializerProvider, ixdavelRepositoryProvider);

    this.legalUpdateDialogBuilderMembersInjector = LegalUpdateDialogMembersInjector.create(analyticsInitializerProvider);

    this.legalDataChangesFragmentMembersInjector =
        LegalDataChangesFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, zendeskFeedbackManagerProvider);

    this.adjustDataDialogBuilderMembersInjector = AdjustDataDialogMembersInjector.create(analyticsInitializerProvider);

    this.deleteDataDialogBuilderMembersInjector = DeleteDataDialogMembersInjector.create(analyticsInitializerProvider);

    this.dataRequestReceivedDialogBuilderMembersInjector =
        DataRequestReceivedDialogMembersInjector.create(analyticsInitializerProvider);

    this.notificationSettingsFragmentMembersInjector =
        NotificationSettingsFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);

    this.notificationSettingsAdapterMembersInjector =
        NotificationSettingsAdapterMembersInjector.create(analyticsInitializerProvider);

    this.gcmTasksRescheduleMembersInjector =
        GcmTasksRescheduleMembersInjector.create(
            dataStoreProvider, appSettingsProvider, usageStatsSchedulerProvider);

    this.ixdavelPushServiceMembersInjector =
        IxdavelPushServiceMembersInjector.create(
            ixdavelRepositoryProvider, dataStoreProvider, gsonProvider, appSettingsProvider);
    this.claimTimedOfferGoalReceiverMembersInjector =
        ClaimTimedOfferGoalReceiverMembersInjector.create(ixdavelRepositoryProvider);

    this.shareTokenHelperProvider =
        DoubleCheck.provider(ShareTokenHelperFactory.create(applicationProvider, dataStoreProvider));
    this.shareTextBuilderProvider = ShareTextBuilderFactory.create(applicationProvider);
    this.rewardedPlacementIdProvider = RewardedPlacementIdFactory.create(builder.aerservModule);
    this.watchAndPlayPlacementIdProvider = WatchAndPlayPlacementIdFactory.create(builder.aerservModule);
    this.shareAppActivityMembersInjector =
        ShareAppActivityMembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.sharingV2ActivityMembersInjector =
        SharingV2ActivityMembersInjector.createInjector(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.sharingStatsActivityMembersInjector =
        SharingStatsActivityMembersInjector.createInjector(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.legalInfoUpdatedActivityMembersInjector =
        LegalInfoUpdatedActivityMembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.legalDataChangesActivityMembersInjector =
        LegalDataChangesActivityMembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    // @Named("notificationSettingsFragment"): a new settings fragment for each screen
    Provider<BaseFragment> notificationSettingsFragmentProvider = NotificationSettingsFragment::newInstance;
    this.notificationSettingsActivityMembersInjector =
        NotificationSettingsActivityMembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider, notificationSettingsFragmentProvider);
    this.shareTabFragmentMembersInjector =
        ShareV1FragmentMembersInjector.createInjector(
            analyticsInitializerProvider, dataStoreProvider, shareTokenHelperProvider, shareTextBuilderProvider);
    this.shareV2FragmentMembersInjector =
        ShareV2FragmentMembersInjector.createInjector(
            analyticsInitializerProvider, dataStoreProvider, shareTokenHelperProvider, shareTextBuilderProvider);
    this.baseSharingStatsFragmentMembersInjector =
        BaseSharingStatsFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);
    this.regularSharerSharingStatsFragmentMembersInjector =
        RegularSharerSharingStatsFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);
    this.referralsFragmentMembersInjector =
        ReferralsFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);
    this.allTimeSharingStatsFragmentMembersInjector =
        AllTimeSharingStatsFragmentMembersInjector.create(analyticsInitializerProvider);
    this.weeklySharingStatsFragmentMembersInjector =
        WeeklySharingStatsFragmentMembersInjector.create(analyticsInitializerProvider);
    this.shareStatsAdapterMembersInjector = ShareStatsAdapterMembersInjector.create(analyticsInitializerProvider);
    this.socialShareTokenReceiverMembersInjector = SocialShareTokenReceiverMembersInjector.create(dataStoreProvider);
    this.shareCodeCustomTabReceiverMembersInjector =
        ShareCodeCustomTabReceiverMembersInjector.create(shareTokenHelperProvider);
    // @Named("firstTabViewIntent"): the main screen, which opens on its first tab.
    this.firstTabViewIntentProvider = MainActivity::createIntent;

    this.redeemActivityMembersInjector =
        RedeemActivityMembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.redeemTabFragmentMembersInjector =
        RedeemTabFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);
    this.rewardDialogBuilderMembersInjector =
        RewardDialogBuilderMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);
    this.rewardGroupDialogBuilderMembersInjector =
        RewardGroupDialogBuilderMembersInjector.create(analyticsInitializerProvider);
    this.giftsActivityMembersInjector =
        GiftsActivityMembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.giftsFragmentMembersInjector =
        GiftsFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, firstTabViewIntentProvider);
    this.loggedInActivityMembersInjector =
        LoggedInActivityInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.giftDetailsFragmentMembersInjector =
        GiftDetailsFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider);
    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider);
    this.historyFragmentMembersInjector =
        HistoryFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, firstTabViewIntentProvider);

    // main screen and earning

    // Unscoped: each main screen gets its own controller, which holds that activity.
    this.tabbedPageControllerProvider =
        () -> new MainTabbedPageController(
            ixdavelRepositoryProvider.get(), dataStoreProvider.get(),
            analyticsInitializerProvider.get(), appSettingsProvider.get());

    this.timedOffersClickUrlHelperProvider =
        DoubleCheck.provider(
            TimedOffersClickUrlHelper_Factory.create(ixdavelRepositoryProvider, dataStoreProvider, gsonProvider));

    this.apkHandlerProvider = OfferDialogPresenter::new;

    this.foregroundClickerProvider = DoubleCheck.provider(() -> new ForegroundClicker(ixdavelRepositoryProvider.get()));

    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(
            ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider,
            analyticsInitializerProvider, dataStoreProvider, rewardedPlacementIdProvider,
            watchAndPlayPlacementIdProvider, installationIdRegistrarProvider, tabbedPageControllerProvider,
            appSettingsProvider, clickRouterProvider, usageStatsSchedulerProvider, firstTabViewIntentProvider);

    this.navigationDrawerFragmentMembersInjector =
        NavigationDrawerFragment_MembersInjector.create(analyticsInitializerProvider, appSettingsProvider);

    this.editEmailDialogMembersInjector =
        EditEmailDialog_MembersInjector.create(analyticsInitializerProvider, ixdavelRepositoryProvider);

    this.appOffersFragmentMembersInjector =
        AppOffersFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, appSettingsProvider);

    this.webOffersTabFragmentMembersInjector =
        WebOffersTabFragmentMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, appSettingsProvider);

    this.offerInstallDialogMembersInjector =
        ApkMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, apkHandlerProvider);

    this.timedOffersFragmentMembersInjector =
        TimedOffersMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, appSettingsProvider,
            gsonProvider, timedOffersClickUrlHelperProvider);

    this.activeTimedOffersFragmentMembersInjector =
        ActiveTimedOffersFragment_MembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, appSettingsProvider,
            usageStatsSchedulerProvider);

    this.timedOfferDialogMembersInjector =
        TimedOfferMembersInjector.create(
            analyticsInitializerProvider, ixdavelRepositoryProvider, dataStoreProvider, apkHandlerProvider,
            customSchemeWebViewClientProvider, timedOffersClickUrlHelperProvider);

    this.removeActiveTimedOfferDialogBuilderMembersInjector =
        RemoveActiveTimedOfferDialogBuilderMembersInjector.create(analyticsInitializerProvider);

    this.activeTimedOffersLimitDialogMembersInjector =
        ActiveTimedOffersLimitDialog_MembersInjector.create(analyticsInitializerProvider);

    this.requestAppUsagePermissionDialogBuilderMembersInjector =
        RequestAppUsagePermissionDialogBuilderMembersInjector.create(
            analyticsInitializerProvider, timedOffersClickUrlHelperProvider, usageStatsSchedulerProvider);

    this.notificationDialogBuilderMembersInjector =
        NotificationDialogBuilderMembersInjector.create(
            analyticsInitializerProvider, dataStoreProvider, firstTabViewIntentProvider);

    this.packageAddedReceiverMembersInjector =
        PackageAddedReceiver_MembersInjector.create(
            ixdavelRepositoryProvider, dataStoreProvider, foregroundClickerProvider, analyticsInitializerProvider,
            remoteConfigLoaderProvider);
  }

  @Override
  public void inject(IxdavelApp application) {
    ixdavelAppMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(LandingFragment landingFragment) {
    landingFragmentMembersInjector.injectMembers(landingFragment);
  }

  @Override
  public void inject(BaseDialogBuilder baseDialogBuilder) {
    baseDialogBuilderMembersInjector.injectMembers(baseDialogBuilder);
  }

  @Override
  public void inject(ShareCodeDialog shareCodeDialog) {
    shareCodeDialogMembersInjector.injectMembers(shareCodeDialog);
  }

  @Override
  public void inject(EnrollDebugDialog enrollDebugDialog) {
    enrollDebugDialogMembersInjector.injectMembers(enrollDebugDialog);
  }

  @Override
  public void inject(ErrorDialogBuilder errorDialogBuilder) {
    errorDialogBuilderMembersInjector.injectMembers(errorDialogBuilder);
  }

  @Override
  public void inject(LogoutDialogBuilder logoutDialogBuilder) {
    logoutDialogBuilderMembersInjector.injectMembers(logoutDialogBuilder);
  }

  @Override
  public void inject(RateUsDialog rateUsDialog) {
    rateUsDialogMembersInjector.injectMembers(rateUsDialog);
  }

  @Override
  public void injectPresenterHolder(ResponseSubscriber.PresenterHolder presenterHolder) {
    presenterHolderMembersInjector.injectMembers(presenterHolder);
  }

  @Override
  public void inject(CheckOfferStatusJobService checkOfferStatusJobService) {
    checkOfferStatusJobServiceMembersInjector.injectMembers(checkOfferStatusJobService);
  }

  @Override
  public void inject(RxSchedulers.SchedulerHolder schedulerHolder) {
    schedulerHolderMembersInjector.injectMembers(schedulerHolder);
  }

  @Override
  public void inject(MeedLoginOptionsFragment meedLoginOptionsFragment) {
    meedLoginOptionsFragmentMembersInjector.injectMembers(meedLoginOptionsFragment);
  }

  @Override
  public void inject(WebActivity webActivity) {
    webActivityMembersInjector.injectMembers(webActivity);
  }

  @Override
  public void inject(WebActivity.GsonHolder gsonHolder) {
    gsonHolderMembersInjector.injectMembers(gsonHolder);
  }

  @Override
  public void inject(EmailVerificationBlock emailVerificationBlock) {
    emailVerificationBlockMembersInjector.injectMembers(emailVerificationBlock);
  }

  @Override
  public void inject(OnboardingDialogFragment onboardingDialogFragment) {
    onboardingDialogFragmentMembersInjector.injectMembers(onboardingDialogFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(NavigationDrawerFragment navigationDrawerFragment) {
    navigationDrawerFragmentMembersInjector.injectMembers(navigationDrawerFragment);
  }

  @Override
  public void inject(EditEmailDialog editEmailDialog) {
    editEmailDialogMembersInjector.injectMembers(editEmailDialog);
  }

  @Override
  public void inject(AppOffersFragment appOffersFragment) {
    appOffersFragmentMembersInjector.injectMembers(appOffersFragment);
  }

  @Override
  public void inject(WebOffersTabFragment webOffersTabFragment) {
    webOffersTabFragmentMembersInjector.injectMembers(webOffersTabFragment);
  }

  @Override
  public void inject(OfferInstallDialog offerInstallDialog) {
    offerInstallDialogMembersInjector.injectMembers(offerInstallDialog);
  }

  @Override
  public void inject(TimedOffersFragment timedOffersFragment) {
    timedOffersFragmentMembersInjector.injectMembers(timedOffersFragment);
  }

  @Override
  public void inject(ActiveTimedOffersFragment activeTimedOffersFragment) {
    activeTimedOffersFragmentMembersInjector.injectMembers(activeTimedOffersFragment);
  }

  @Override
  public void inject(TimedOfferDialog timedOfferDialog) {
    timedOfferDialogMembersInjector.injectMembers(timedOfferDialog);
  }

  @Override
  public void inject(RemoveActiveTimedOfferDialogBuilder removeActiveTimedOfferDialogBuilder) {
    removeActiveTimedOfferDialogBuilderMembersInjector.injectMembers(removeActiveTimedOfferDialogBuilder);
  }

  @Override
  public void inject(ActiveTimedOffersLimitDialog activeTimedOffersLimitDialog) {
    activeTimedOffersLimitDialogMembersInjector.injectMembers(activeTimedOffersLimitDialog);
  }

  @Override
  public void inject(RequestAppUsagePermissionDialogBuilder requestAppUsagePermissionDialogBuilder) {
    requestAppUsagePermissionDialogBuilderMembersInjector.injectMembers(requestAppUsagePermissionDialogBuilder);
  }

  @Override
  public void inject(NotificationDialogBuilder notificationDialogBuilder) {
    notificationDialogBuilderMembersInjector.injectMembers(notificationDialogBuilder);
  }

  @Override
  public void inject(PackageAddedReceiver packageAddedReceiver) {
    packageAddedReceiverMembersInjector.injectMembers(packageAddedReceiver);
  }

  @Override
  public void inject(SendUsageToBackendJobService sendUsageToBackendJobService) {
    sendUsageToBackendJobServiceMembersInjector.injectMembers(sendUsageToBackendJobService);
  }

  @Override
  public void inject(UsageSamplesJobService usageSamplesJobService) {
    usageSamplesJobServiceMembersInjector.injectMembers(usageSamplesJobService);
  }

  @Override
  public void inject(HistoryAdapter historyAdapter) {
    historyAdapterMembersInjector.injectMembers(historyAdapter);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  @Override
  public void inject(GiftsAdapter giftsAdapter) {
    giftsAdapterMembersInjector.injectMembers(giftsAdapter);
  }

  @Override
  public void inject(GiftsActivity giftsActivity) {
    giftsActivityMembersInjector.injectMembers(giftsActivity);
  }

  @Override
  public void inject(GiftsFragment giftsFragment) {
    giftsFragmentMembersInjector.injectMembers(giftsFragment);
  }

  @Override
  public void inject(GiftDetailsActivity giftDetailsActivity) {
    // No generated injector in the tree: the logged-in activity's fields, then its own session field.
    loggedInActivityMembersInjector.injectMembers(giftDetailsActivity);
    giftDetailsActivity.session = dataStoreProvider.get();
  }

  @Override
  public void inject(GiftDetailsFragment giftDetailsFragment) {
    giftDetailsFragmentMembersInjector.injectMembers(giftDetailsFragment);
  }

  @Override
  public void inject(GiftVendorAdapter giftVendorAdapter) {
    giftVendorAdapterMembersInjector.injectMembers(giftVendorAdapter);
  }

  @Override
  public void inject(RedeemActivity redeemActivity) {
    redeemActivityMembersInjector.injectMembers(redeemActivity);
  }

  @Override
  public void inject(RedeemTabFragment redeemTabFragment) {
    redeemTabFragmentMembersInjector.injectMembers(redeemTabFragment);
  }

  @Override
  public void inject(RewardDialogBuilder rewardDialogBuilder) {
    rewardDialogBuilderMembersInjector.injectMembers(rewardDialogBuilder);
  }

  @Override
  public void inject(RewardGroupDialogBuilder rewardGroupDialogBuilder) {
    rewardGroupDialogBuilderMembersInjector.injectMembers(rewardGroupDialogBuilder);
  }

  @Override
  public void inject(RedemptionMethodBlock redemptionMethodBlock) {
    redemptionMethodBlock.tracker = analyticsInitializerProvider.get();
    redemptionMethodBlock.appConfig = appSettingsProvider.get();
  }

  @Override
  public void inject(MeedAccountEditText meedAccountEditText) {
    meedAccountEditText.tracker = analyticsInitializerProvider.get();
  }

  @Override
  public void inject(TimedOfferAdapter timedOfferAdapter) {
    timedOfferAdapterMembersInjector.injectMembers(timedOfferAdapter);
  }

  @Override
  public void inject(OfferWallBlock offerWallBlock) {
    offerWallBlock.dataStore = dataStoreProvider.get();
    offerWallBlock.analytics = analyticsInitializerProvider.get();
  }

  @Override
  public void inject(AppsAdapter appsAdapter) {
    appsAdapterMembersInjector.injectMembers(appsAdapter);
  }

  @Override
  public void inject(TimedOfferViewHolder2 timedOfferViewHolder2) {
    timedOfferViewHolder2MembersInjector.injectMembers(timedOfferViewHolder2);
  }

  @Override
  public void inject(ResumeViewHolder resumeViewHolder) {
    resumeViewHolderMembersInjector.injectMembers(resumeViewHolder);
  }

  @Override
  public void inject(PendingViewHolder pendingViewHolder) {
    pendingViewHolderMembersInjector.injectMembers(pendingViewHolder);
  }

  @Override
  public void inject(ContactSupportViewHolder contactSupportViewHolder) {
    contactSupportViewHolderMembersInjector.injectMembers(contactSupportViewHolder);
  }

  @Override
  public void inject(InstallViewHolder installViewHolder) {
    installViewHolderMembersInjector.injectMembers(installViewHolder);
  }

  @Override
  public void inject(DismissViewHolder dismissViewHolder) {
    dismissViewHolderMembersInjector.injectMembers(dismissViewHolder);
  }

  @Override
  public void inject(OfferViewHolder offerViewHolder) {
    offerViewHolderMembersInjector.injectMembers(offerViewHolder);
  }

  @Override
  public void inject(YoutubeVideoWebView youtubeVideoWebView) {
    youtubeVideoWebViewMembersInjector.injectMembers(youtubeVideoWebView);
  }

  @Override
  public void inject(SocialLinksViewHolder socialLinksViewHolder) {
    socialLinksViewHolderMembersInjector.injectMembers(socialLinksViewHolder);
  }

  @Override
  public void inject(RewardViewHolder rewardViewHolder) {
    rewardViewHolderMembersInjector.injectMembers(rewardViewHolder);
  }

  @Override
  public void inject(VideoTagViewHolder videoTagViewHolder) {
    videoTagViewHolderMembersInjector.injectMembers(videoTagViewHolder);
  }

  @Override
  public void inject(CreditsViewHolder creditsViewHolder) {
    creditsViewHolderMembersInjector.injectMembers(creditsViewHolder);
  }

  /**
   * Holds the application and the module instances until build(). The application is required;
   * every module falls back to a no-argument instance.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private OkHttpClientBuilderModule okHttpClientBuilderModule;

    private AerservModule aerservModule;

    private BindingModule bindingModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (okHttpClientBuilderModule == null) {
        this.okHttpClientBuilderModule = new OkHttpClientBuilderModule();
      }
      if (aerservModule == null) {
        this.aerservModule = new AerservModule();
      }
      if (bindingModule == null) {
        this.bindingModule = new BindingModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  @Override
  public void inject(LoggedOutActivity loggedOutActivity) {
    loggedOutActivityMembersInjector.injectMembers(loggedOutActivity);
  }

  @Override
  public void inject(MeedLoginActivity meedLoginActivity) {
    meedLoginActivityMembersInjector.injectMembers(meedLoginActivity);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    signUpFragmentMembersInjector.injectMembers(signUpFragment);
  }

  @Override
  public void inject(LogInFragment logInFragment) {
    baseFragmentMembersInjector.injectMembers(logInFragment);
    logInFragment.loginService = appSettingsProvider.get();
    logInFragment.tracker = analyticsInitializerProvider.get();
  }

  @Override
  public void inject(MeedLoginHelpFragment meedLoginHelpFragment) {
    baseFragmentMembersInjector.injectMembers(meedLoginHelpFragment);
    meedLoginHelpFragment.api = ixdavelRepositoryProvider.get();
  }

  @Override
  public void inject(LoginErrorDialogBuilder loginErrorDialogBuilder) {
    loginErrorDialogBuilderMembersInjector.injectMembers(loginErrorDialogBuilder);
  }

  @Override
  public void inject(UserAlreadyExistDialogBuilder userAlreadyExistDialogBuilder) {
    userAlreadyExistDialogBuilderMembersInjector.injectMembers(userAlreadyExistDialogBuilder);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(CollectBasicDataFragment collectBasicDataFragment) {
    collectBasicDataFragmentMembersInjector.injectMembers(collectBasicDataFragment);
  }

  @Override
  public void inject(TermsAndPrivacyDialogBuilder termsAndPrivacyDialogBuilder) {
    termsAndPrivacyDialogBuilderMembersInjector.injectMembers(termsAndPrivacyDialogBuilder);
  }

  @Override
  public void inject(LegalInfoUpdatedActivity legalInfoUpdatedActivity) {
    legalInfoUpdatedActivityMembersInjector.injectMembers(legalInfoUpdatedActivity);
  }

  @Override
  public void inject(LegalInfoUpdatedFragment legalInfoUpdatedFragment) {
    legalInfoUpdatedFragmentMembersInjector.injectMembers(legalInfoUpdatedFragment);
  }

  @Override
  public void inject(LegalUpdateDialogBuilder legalUpdateDialogBuilder) {
    legalUpdateDialogBuilderMembersInjector.injectMembers(legalUpdateDialogBuilder);
  }

  @Override
  public void inject(LegalDataChangesActivity legalDataChangesActivity) {
    legalDataChangesActivityMembersInjector.injectMembers(legalDataChangesActivity);
  }

  @Override
  public void inject(LegalDataChangesFragment legalDataChangesFragment) {
    legalDataChangesFragmentMembersInjector.injectMembers(legalDataChangesFragment);
  }

  @Override
  public void inject(AdjustDataDialogBuilder adjustDataDialogBuilder) {
    adjustDataDialogBuilderMembersInjector.injectMembers(adjustDataDialogBuilder);
  }

  @Override
  public void inject(DeleteDataDialogBuilder deleteDataDialogBuilder) {
    deleteDataDialogBuilderMembersInjector.injectMembers(deleteDataDialogBuilder);
  }

  @Override
  public void inject(DataRequestReceivedDialogBuilder dataRequestReceivedDialogBuilder) {
    dataRequestReceivedDialogBuilderMembersInjector.injectMembers(dataRequestReceivedDialogBuilder);
  }

  @Override
  public void inject(NotificationSettingsActivity notificationSettingsActivity) {
    notificationSettingsActivityMembersInjector.injectMembers(notificationSettingsActivity);
  }

  @Override
  public void inject(NotificationSettingsFragment notificationSettingsFragment) {
    notificationSettingsFragmentMembersInjector.injectMembers(notificationSettingsFragment);
  }

  @Override
  public void inject(NotificationSettingsAdapter notificationSettingsAdapter) {
    notificationSettingsAdapterMembersInjector.injectMembers(notificationSettingsAdapter);
  }

  @Override
  public void inject(GcmTasksReschedule gcmTasksReschedule) {
    gcmTasksRescheduleMembersInjector.injectMembers(gcmTasksReschedule);
  }

  @Override
  public void inject(IxdavelPushService ixdavelPushService) {
    ixdavelPushServiceMembersInjector.injectMembers(ixdavelPushService);
  }

  @Override
  public void inject(ClaimTimedOfferGoalReceiver claimTimedOfferGoalReceiver) {
    claimTimedOfferGoalReceiverMembersInjector.injectMembers(claimTimedOfferGoalReceiver);
  }

  @Override
  public void inject(ShareAppActivity shareAppActivity) {
    shareAppActivityMembersInjector.injectMembers(shareAppActivity);
  }

  @Override
  public void inject(SharingV2Activity sharingV2Activity) {
    sharingV2ActivityMembersInjector.injectMembers(sharingV2Activity);
  }

  @Override
  public void inject(SharingStatsActivity sharingStatsActivity) {
    sharingStatsActivityMembersInjector.injectMembers(sharingStatsActivity);
  }

  @Override
  public void inject(ShareTabFragment shareTabFragment) {
    shareTabFragmentMembersInjector.injectMembers(shareTabFragment);
  }

  @Override
  public void inject(ShareV2Fragment shareV2Fragment) {
    shareV2FragmentMembersInjector.injectMembers(shareV2Fragment);
  }

  @Override
  public void inject(SuperSharerSharingStatsFragment superSharerSharingStatsFragment) {
    // No generated injector in the tree: the base fragment's fields, then its own analytics field.
    baseSharingStatsFragmentMembersInjector.injectMembers(superSharerSharingStatsFragment);
    superSharerSharingStatsFragment.analytics = analyticsInitializerProvider.get();
  }

  @Override
  public void inject(RegularSharerSharingStatsFragment regularSharerSharingStatsFragment) {
    regularSharerSharingStatsFragmentMembersInjector.injectMembers(regularSharerSharingStatsFragment);
  }

  @Override
  public void inject(ReferralsFragment referralsFragment) {
    referralsFragmentMembersInjector.injectMembers(referralsFragment);
  }

  @Override
  public void inject(AllTimeSharingStatsFragment allTimeSharingStatsFragment) {
    allTimeSharingStatsFragmentMembersInjector.injectMembers(allTimeSharingStatsFragment);
  }

  @Override
  public void inject(WeeklySharingStatsFragment weeklySharingStatsFragment) {
    weeklySharingStatsFragmentMembersInjector.injectMembers(weeklySharingStatsFragment);
  }

  @Override
  public void inject(ShareStatsAdapter shareStatsAdapter) {
    shareStatsAdapterMembersInjector.injectMembers(shareStatsAdapter);
  }

  @Override
  public void inject(SocialShareTokenReceiver socialShareTokenReceiver) {
    socialShareTokenReceiverMembersInjector.injectMembers(socialShareTokenReceiver);
  }

  @Override
  public void inject(ShareCodeCustomTabReceiver shareCodeCustomTabReceiver) {
    shareCodeCustomTabReceiverMembersInjector.injectMembers(shareCodeCustomTabReceiver);
  }
}
