/*
 * Builds the app's dependency graph by wiring Dagger providers and member injectors, then fills in
 * the fields of activities, fragments, dialogs, receivers and helpers through one inject overload
 * per type. Callers go through builder(), set at least ixdavelModule and call build(). The
 * constructor then runs initialize once, which stores a factory or injector in every field in
 * dependency order, so each provider is assigned before a later step passes it on. Providers
 * wrapped in DoubleCheck create one instance per component on their first get(); the others call
 * their factory again on each get(). Most of the graph hangs off a few shared instances: the
 * Application from ixdavelModule, one SharedPreferences, one OkHttpClient, one Subscriptions, one
 * TrackingManager, the database and the IxdavelApi.
 */
package com.elleno.fma.android;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.IxdavelApp_MembersInjector;
import com.ixdavel.android.app.IxdavelModule;
import com.ixdavel.android.app.IxdavelModule_ProvideApplicationFactory;
import com.ixdavel.android.app.core.CoreModule;
import com.ixdavel.android.app.core.CoreModule_ProvideBackgroundSchedulerFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideBackgroundThreadPoolFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideGsonFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideIxdavelApiFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideIxdavelDatabaseFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideRealmConfigurationFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideSharedPreferencesFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideSubscriptionsFactory;
import com.ixdavel.android.app.core.CoreModule_ProvideUiSchedulerFactory;
import com.ixdavel.android.app.core.ReleaseCoreModule;
import com.ixdavel.android.app.core.ReleaseCoreModule_ProvideAerservJwPrerollPlcFactory;
import com.ixdavel.android.app.core.ReleaseCoreModule_ProvideAerservJwRewardedPlcFactory;
import com.ixdavel.android.app.core.ReleaseCoreModule_ProvideAerservJwWatchAndPlayPlcFactory;
import com.ixdavel.android.app.core.ReleaseCoreModule_ProvideDeviceInfoCollectorFactory;
import com.ixdavel.android.app.core.ReleaseCoreModule_ProvideGaidCollectorFactory;
import com.ixdavel.android.app.core.ReleaseCoreModule_ProvideSpotXPrerollChannelFactory;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.analytics.TrackingManager_Factory;
import com.ixdavel.android.app.core.collect.ContextDeviceInfoCollector;
import com.ixdavel.android.app.core.collect.ContextDeviceInfoCollector_Factory;
import com.ixdavel.android.app.core.collect.ContextGaidCollector;
import com.ixdavel.android.app.core.collect.ContextGaidCollector_Factory;
import com.ixdavel.android.app.core.db.DiskIxdavelDatabase;
import com.ixdavel.android.app.core.db.DiskIxdavelDatabase_Factory;
import com.ixdavel.android.app.core.db.prefs.DeviceProfilePref;
import com.ixdavel.android.app.core.db.prefs.DeviceProfilePref_Factory;
import com.ixdavel.android.app.core.db.prefs.DeviceTokenPref;
import com.ixdavel.android.app.core.db.prefs.DeviceTokenPref_Factory;
import com.ixdavel.android.app.core.db.prefs.FirstOfferShownTrackPref;
import com.ixdavel.android.app.core.db.prefs.FirstOfferShownTrackPref_Factory;
import com.ixdavel.android.app.core.db.prefs.GaidPref;
import com.ixdavel.android.app.core.db.prefs.GaidPref_Factory;
import com.ixdavel.android.app.core.db.prefs.GiftsBannersPref;
import com.ixdavel.android.app.core.db.prefs.GiftsBannersPref_Factory;
import com.ixdavel.android.app.core.db.prefs.OffersBannersPref;
import com.ixdavel.android.app.core.db.prefs.OffersBannersPref_Factory;
import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref;
import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref_Factory;
import com.ixdavel.android.app.core.db.prefs.ShareStatisticsPref;
import com.ixdavel.android.app.core.db.prefs.ShareStatisticsPref_Factory;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPref_Factory;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPushedToServerPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPushedToServerPref_Factory;
import com.ixdavel.android.app.core.db.prefs.UserTokenPref;
import com.ixdavel.android.app.core.db.prefs.UserTokenPref_Factory;
import com.ixdavel.android.app.core.internal.BackgroundThread;
import com.ixdavel.android.app.core.internal.CrashlyticsTree;
import com.ixdavel.android.app.core.internal.CrashlyticsTree_Factory;
import com.ixdavel.android.app.core.network.NetworkModule;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideAccountEndpointFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideClientFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideEndpointFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideMeedAccountServiceFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideIxdavelServiceFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideIxdavelVideoServiceFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideRestAccountAdapterBuilderFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideRestAdapterBuilderFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideRestVideoAdapterBuilderFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideUserAgentInterceptorFactory;
import com.ixdavel.android.app.core.network.NetworkModule_ProvideVideoEndpointFactory;
import com.ixdavel.android.app.core.network.ReleaseNetworkModule;
import com.ixdavel.android.app.core.network.ReleaseNetworkModule_ProvideOkHttpClientBuilderFactory;
import com.ixdavel.android.app.core.rx.OnErrorAction;
import com.ixdavel.android.app.core.rx.OnErrorAction_MembersInjector;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.rx.Parts_DiHelper_MembersInjector;
import com.ixdavel.android.app.core.share.ShareCodeCopier;
import com.ixdavel.android.app.core.share.ShareCodeCopier_Factory;
import com.ixdavel.android.app.core.share.ShareCodeCustomTabReceiver;
import com.ixdavel.android.app.core.share.ShareCodeCustomTabReceiver_MembersInjector;
import com.ixdavel.android.app.core.share.SocialShareTokenReceiver;
import com.ixdavel.android.app.core.share.SocialShareTokenReceiver_MembersInjector;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.MainActivityPlacementStrategy;
import com.ixdavel.android.app.ui.MainActivity_MembersInjector;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.activities.LoggedInActivity_MembersInjector;
import com.ixdavel.android.app.ui.web.WebActivity;
import com.ixdavel.android.app.ui.activities.WebActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.dialogs.ChangeDummyDeviceDialogBuilder;
import com.ixdavel.android.app.ui.dialogs.ChangeDummyDeviceDialogBuilder_MembersInjector;
import com.ixdavel.android.app.ui.dialogs.ErrorDialogBuilder;
import com.ixdavel.android.app.ui.earn.AppOffersTabFragment;
import com.ixdavel.android.app.ui.earn.AppOffersTabFragment_MembersInjector;
import com.ixdavel.android.app.ui.earn.BaseOffersTabFragment;
import com.ixdavel.android.app.ui.earn.BaseOffersTabFragment_MembersInjector;
import com.ixdavel.android.app.ui.earn.OfferDialogBuilder;
import com.ixdavel.android.app.ui.earn.OfferDialogBuilder_MembersInjector;
import com.ixdavel.android.app.ui.earn.OfferDialogViewBuilder;
import com.ixdavel.android.app.ui.earn.WebOffersTabFragment;
import com.ixdavel.android.app.ui.earn.WebOffersTabFragment_MembersInjector;
import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;
import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter_MembersInjector;
import com.ixdavel.android.app.ui.earn.adapter.OfferViewHolderBuilder;
import unnamed.NavigationDrawerFragment;
import com.ixdavel.android.app.ui.fragments.NavigationDrawerFragment_MembersInjector;
import com.ixdavel.android.app.ui.history.HistoryActivity;
import com.ixdavel.android.app.ui.history.HistoryActivity_MembersInjector;
import com.ixdavel.android.app.ui.history.HistoryFragment;
import com.ixdavel.android.app.ui.history.HistoryFragment_MembersInjector;
import com.ixdavel.android.app.ui.login.LoggedOutActivity;
import com.ixdavel.android.app.ui.login.LoggedOutActivity_MembersInjector;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.login.LoginActivity_MembersInjector;
import com.ixdavel.android.app.ui.login.LoginFragment;
import com.ixdavel.android.app.ui.login.LoginFragment_MembersInjector;
import com.ixdavel.android.app.ui.login.LogoutDialogBuilder;
import com.ixdavel.android.app.ui.login.ShareCodeDialogBuilder;
import com.ixdavel.android.app.ui.login.ShareCodeDialogBuilder_MembersInjector;
import com.ixdavel.android.app.ui.login.meed.MeedLoginHelpFragment;
import com.ixdavel.android.app.ui.login.meed.MeedLoginHelpFragment_MembersInjector;
import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment;
import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment_MembersInjector;
import com.ixdavel.android.app.ui.login.meed.MeedSignUpFragment;
import com.ixdavel.android.app.ui.login.meed.MeedSignUpFragment_MembersInjector;
import com.ixdavel.android.app.ui.notifications.NotificationDialogBuilder;
import com.ixdavel.android.app.ui.notifications.NotificationDialogBuilder_MembersInjector;
import com.ixdavel.android.app.ui.preroll.ChannelDetailsPrerollActivity;
import com.ixdavel.android.app.ui.preroll.ChannelDetailsPrerollActivity_MembersInjector;
import com.ixdavel.android.app.ui.preroll.ChannelListPrerollActivity;
import com.ixdavel.android.app.ui.preroll.ChannelListPrerollActivity_MembersInjector;
import com.ixdavel.android.app.ui.preroll.ChannelListPrerollFragment;
import com.ixdavel.android.app.ui.preroll.ChannelListPrerollFragment_MembersInjector;
import com.ixdavel.android.app.ui.preroll.JwPrerollActivity;
import com.ixdavel.android.app.ui.preroll.JwPrerollActivity_MembersInjector;
import com.ixdavel.android.app.ui.preroll.JwPrerollFragment;
import com.ixdavel.android.app.ui.preroll.JwPrerollFragment_MembersInjector;
import com.ixdavel.android.app.ui.preroll.PrerollAwardBuilder;
import com.ixdavel.android.app.ui.preroll.PrerollAwardBuilder_MembersInjector;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment_MembersInjector;
import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity;
import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity_MembersInjector;
import com.ixdavel.android.app.ui.redeem.GiftDetailsFragment;
import com.ixdavel.android.app.ui.redeem.GiftDetailsFragment_MembersInjector;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.app.ui.redeem.GiftsActivity_MembersInjector;
import com.ixdavel.android.app.ui.redeem.GiftsFragment;
import com.ixdavel.android.app.ui.redeem.GiftsFragment_MembersInjector;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.app.ui.redeem.RedeemActivity_MembersInjector;
import com.ixdavel.android.app.ui.redeem.RedeemTabFragment;
import com.ixdavel.android.app.ui.redeem.RedeemTabFragment_MembersInjector;
import com.ixdavel.android.app.ui.redeem.RewardDialogBuilder;
import com.ixdavel.android.app.ui.redeem.RewardDialogBuilder_MembersInjector;
import com.ixdavel.android.app.ui.redeem.RewardGroupDialogBuilder;
import com.ixdavel.android.app.ui.share.AllTimeSharingStatsFragment;
import com.ixdavel.android.app.ui.share.BaseSharingStatsFragment;
import com.ixdavel.android.app.ui.share.BaseSharingStatsFragment_MembersInjector;
import com.ixdavel.android.app.ui.share.RegularSharerSharingStatsFragment;
import com.ixdavel.android.app.ui.share.RegularSharerSharingStatsFragment_MembersInjector;
import com.ixdavel.android.app.ui.share.ShareAppActivity;
import com.ixdavel.android.app.ui.share.ShareAppActivity_MembersInjector;
import com.ixdavel.android.app.ui.share.ShareTabFragment;
import com.ixdavel.android.app.ui.share.ShareTabFragment_MembersInjector;
import com.ixdavel.android.app.ui.share.SharingStatsActivity;
import com.ixdavel.android.app.ui.share.SharingStatsActivity_MembersInjector;
import com.ixdavel.android.app.ui.share.SuperSharerSharingStatsFragment;
import com.ixdavel.android.app.ui.share.SuperSharerSharingStatsFragment_MembersInjector;
import unnamed.WeeklySharingStatsFragment;
import com.ixdavel.android.app.ui.spotx.LogSpotxObserver;
import com.ixdavel.android.app.ui.spotx.LogSpotxObserver_Factory;
import com.ixdavel.android.app.ui.widgets.EmptyTabViewPresenter;
import com.ixdavel.android.app.ui.widgets.EmptyTabViewPresenter_MembersInjector;
import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;
import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.collect.DeviceInfoCollector;
import com.ixdavel.android.core.collect.GaidCollector;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Holds one field per binding or injection target. initialize sets each field once and nothing
 * reassigns it later, so after construction the component only reads its fields. Scoped instances
 * belong to this component object, so two components built from the same builder each create their
 * own.
 */
public final class DaggerFMAComponent implements FMAComponent {
  /**
   * Scoped main endpoint string. The main Retrofit builder, LoginFragment, the login options
   * fragment and ChangeDummyDeviceDialogBuilder all take this provider, so they all see the same
   * value.
   */
  private Provider<String> provideEndpointProvider;

  /**
   * The Application comes from ixdavelModule, the one module that build() never defaults. Every
   * consumer holds this scoped provider, so all of them receive the same Application.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Scoped interceptor built from the Application; the OkHttp client builder is its only consumer.
   */
  private Provider<Interceptor> provideUserAgentInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * One scoped OkHttpClient behind all three Retrofit builders, so requests from the main, video
   * and account services go through the same client object.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit.Builder> provideRestAdapterBuilderProvider;

  /**
   * Each of the three service providers sits on its own Retrofit.Builder. Their inputs differ only
   * in the endpoint string, because the client provider is shared.
   */
  private Provider<IxdavelService> provideIxdavelServiceProvider;

  private Provider<String> provideVideoEndpointProvider;

  private Provider<Retrofit.Builder> provideRestVideoAdapterBuilderProvider;

  private Provider<IxdavelVideoService> provideIxdavelVideoServiceProvider;

  private Provider<String> provideAccountEndpointProvider;

  private Provider<Retrofit.Builder> provideRestAccountAdapterBuilderProvider;

  private Provider<MeedAccountService> provideMeedAccountServiceProvider;

  /**
   * Built from the Application and scoped. It has to be assigned before any preference wrapper,
   * because each wrapper factory captures this provider.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<Subscriptions> provideSubscriptionsProvider;

  private Provider<DeviceTokenPref> deviceTokenPrefProvider;

  private Provider<UserTokenPref> userTokenPrefProvider;

  private Provider<ShareTokenPref> shareTokenPrefProvider;

  private Provider<ShareTokenPushedToServerPref> shareTokenPushedToServerPrefProvider;

  /**
   * Not scoped, so each get() calls CoreModule again. The JSON-backed wrappers, OnErrorAction, the
   * observer, JwPrerollFragment and ChangeDummyDeviceDialogBuilder are given no promise of a
   * shared Gson.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<DeviceProfilePref> deviceProfilePrefProvider;

  private Provider<OffersBannersPref> offersBannersPrefProvider;

  private Provider<GiftsBannersPref> giftsBannersPrefProvider;

  private Provider<ShareStatisticsPref> shareStatisticsPrefProvider;

  private Provider<GaidPref> gaidPrefProvider;

  private Provider<FirstOfferShownTrackPref> firstOfferShownTrackPrefProvider;

  /**
   * The one TrackingManager per component. Most injectors take it, so events logged from different
   * screens go to the same object.
   */
  private Provider<TrackingManager> trackingManagerProvider;

  private Provider<CrashlyticsTree> crashlyticsTreeProvider;

  private Provider<DiskIxdavelDatabase> diskIxdavelDatabaseProvider;

  private Provider<IxdavelDatabase> provideIxdavelDatabaseProvider;

  /**
   * Scoped list of BackgroundThread. The background scheduler provider is its only consumer.
   */
  private Provider<List<BackgroundThread>> provideBackgroundThreadPoolProvider;

  private Provider<Scheduler> provideBackgroundSchedulerProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<ContextDeviceInfoCollector> contextDeviceInfoCollectorProvider;

  /**
   * Unscoped. The device info collector and the GaidCollector binding each call get() on it
   * separately, which gives each of them its own ContextGaidCollector.
   */
  private Provider<ContextGaidCollector> contextGaidCollectorProvider;

  private Provider<DeviceInfoCollector> provideDeviceInfoCollectorProvider;

  /**
   * IxdavelApi depends on this interface binding, not on the context-based class behind it.
   */
  private Provider<GaidCollector> provideGaidCollectorProvider;

  /**
   * The central scoped api. Almost every screen injector takes this provider; the drawer fragment,
   * ShareTabFragment and the receivers do not.
   */
  private Provider<IxdavelApi> provideIxdavelApiProvider;

  /**
   * From here on, MembersInjector fields fill the injected members of an object the caller already
   * created rather than constructing it. Each one pairs with one inject overload below.
   */
  private MembersInjector<IxdavelApp> ixdavelAppMembersInjector;

  /**
   * Scoped string from ReleaseCoreModule. It goes, with the watch-and-play string below, to every
   * activity injector except LoggedOutActivity, LoginActivity and WebActivity.
   */
  private Provider<String> provideAerservJwRewardedPlcProvider;

  private Provider<String> provideAerservJwWatchAndPlayPlcProvider;

  private MembersInjector<LoggedInActivity> loggedInActivityMembersInjector;

  private MembersInjector<LoggedOutActivity> loggedOutActivityMembersInjector;

  /**
   * Not scoped. Each get() asks FMAModule again, and MainActivity's injector is the only consumer.
   */
  private Provider<MainActivityPlacementStrategy> provideMainActivityPlacementStrategyProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Unscoped BaseFragment from FMAModule. LoginActivity's injector is its only consumer.
   */
  private Provider<BaseFragment> provideLoginFragmentProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<SharingStatsActivity> sharingStatsActivityMembersInjector;

  private MembersInjector<GiftsActivity> giftsActivityMembersInjector;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  private MembersInjector<GiftDetailsActivity> giftDetailsActivityMembersInjector;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  private MembersInjector<ShareAppActivity> shareAppActivityMembersInjector;

  private MembersInjector<ChannelDetailsPrerollActivity> channelDetailsPrerollActivityMembersInjector;

  private MembersInjector<ChannelListPrerollActivity> channelListPrerollActivityMembersInjector;

  private MembersInjector<JwPrerollActivity> jwPrerollActivityMembersInjector;

  private MembersInjector<RedeemActivity> redeemActivityMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentMembersInjector;

  private MembersInjector<AppOffersTabFragment> appOffersTabFragmentMembersInjector;

  private MembersInjector<BaseOffersTabFragment> baseOffersTabFragmentMembersInjector;

  private MembersInjector<WebOffersTabFragment> webOffersTabFragmentMembersInjector;

  private MembersInjector<RedeemTabFragment> redeemTabFragmentMembersInjector;

  /**
   * Scoped, so ShareTabFragment and ShareCodeCustomTabReceiver work through the same copier.
   */
  private Provider<ShareCodeCopier> shareCodeCopierProvider;

  private MembersInjector<ShareTabFragment> shareTabFragmentMembersInjector;

  private MembersInjector<BaseSharingStatsFragment> baseSharingStatsFragmentMembersInjector;

  private MembersInjector<RegularSharerSharingStatsFragment> regularSharerSharingStatsFragmentMembersInjector;

  private MembersInjector<SuperSharerSharingStatsFragment> superSharerSharingStatsFragmentMembersInjector;

  private MembersInjector<GiftsFragment> giftsFragmentMembersInjector;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private MembersInjector<GiftDetailsFragment> giftDetailsFragmentMembersInjector;

  /**
   * Scoped wrapper over the shared SharedPreferences. DiskIxdavelDatabase does not take it;
   * VideosPrerollFragment, JwPrerollFragment and PrerollAwardBuilder share this one instance.
   */
  private Provider<PrerollAwardPref> prerollAwardPrefProvider;

  private MembersInjector<VideosPrerollFragment> videosPrerollFragmentMembersInjector;

  private MembersInjector<ChannelListPrerollFragment> channelListPrerollFragmentMembersInjector;

  private Provider<String> provideAerservJwPrerollPlcProvider;

  private Provider<String> provideSpotXPrerollChannelProvider;

  /**
   * Unscoped observer built from the unscoped Gson provider. JwPrerollFragment is its only
   * consumer.
   */
  private Provider<LogSpotxObserver> logSpotxObserverProvider;

  private MembersInjector<JwPrerollFragment> jwPrerollFragmentMembersInjector;

  private MembersInjector<MeedLoginOptionsFragment> meedLoginOptionsFragmentMembersInjector;

  private MembersInjector<MeedLoginHelpFragment> meedLoginHelpFragmentMembersInjector;

  private MembersInjector<MeedSignUpFragment> meedSignUpFragmentMembersInjector;

  private MembersInjector<ShareCodeDialogBuilder> shareCodeDialogBuilderMembersInjector;

  /**
   * Unscoped; OfferDialogBuilder's injector is the only consumer.
   */
  private Provider<OfferDialogViewBuilder> provideDialogViewBuilderProvider;

  private MembersInjector<OfferDialogBuilder> offerDialogBuilderMembersInjector;

  private MembersInjector<RewardDialogBuilder> rewardDialogBuilderMembersInjector;

  private MembersInjector<ChangeDummyDeviceDialogBuilder> changeDummyDeviceDialogBuilderMembersInjector;

  private MembersInjector<NotificationDialogBuilder> notificationDialogBuilderMembersInjector;

  private MembersInjector<PrerollAwardBuilder> prerollAwardBuilderMembersInjector;

  private MembersInjector<SocialShareTokenReceiver> socialShareTokenReceiverMembersInjector;

  private MembersInjector<ShareCodeCustomTabReceiver> shareCodeCustomTabReceiverMembersInjector;

  private MembersInjector<OnErrorAction> onErrorActionMembersInjector;

  private MembersInjector<Parts.DiHelper> diHelperMembersInjector;

  private MembersInjector<RedemptionMethodBlock> redemptionMethodBlockMembersInjector;

  private MembersInjector<EmptyTabViewPresenter> emptyTabViewPresenterMembersInjector;

  /**
   * The four OfferViewHolderBuilder providers share one type. They differ only in the FMAModule
   * method behind each of them, so the field a provider sits in is the only thing that tells them
   * apart.
   */
  private Provider<OfferViewHolderBuilder> provideRegularOfferViewHolderBuilderProvider;

  private Provider<OfferViewHolderBuilder> provideStartedOfferViewHolderBuilderProvider;

  private Provider<OfferViewHolderBuilder> provideFeaturedOfferViewHolderBuilderProvider;

  private Provider<OfferViewHolderBuilder> provideWatchAndPlayOfferViewHolderBuilderProvider;

  private MembersInjector<InstallOffersAdapter> installOffersAdapterMembersInjector;

  /**
   * Private, so components come only from Builder.build(), which always passes itself. The assert
   * only fires when assertions are enabled, so it is not a runtime check otherwise.
   */
  private DaggerFMAComponent(Builder builder) {
    assert builder != null;
    // All wiring happens here, before the constructor returns. A component that has been handed
    // out always has every field set.
    initialize(builder);
  }

  /**
   * The returned Builder needs ixdavelModule set before build() succeeds.
   */
  public static Builder builder() {
    // Each call returns a fresh Builder with all six module slots empty, so builders never share
    // module choices unless the caller passes in the same module objects.
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each factory receives the current reference held in
   * the fields passed to it, so passing a field before it is assigned would hand that factory
   * null. No line here calls get(), so app objects are built lazily, at injection time.
   */
  private void initialize(final Builder builder) {

    // Endpoint strings come first because each Retrofit builder below takes one of them.
    this.provideEndpointProvider =
        DoubleCheck.provider(NetworkModule_ProvideEndpointFactory.create(builder.networkModule));

    // Scoped around IxdavelModule. The interceptor, the OkHttp builder, SharedPreferences, the
    // Realm configuration, both collectors and the share code copier all hold this provider.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            IxdavelModule_ProvideApplicationFactory.create(builder.ixdavelModule));

    // Needs the Application provider, so it has to follow it. Its only consumer is the client
    // builder on the next step.
    this.provideUserAgentInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserAgentInterceptorFactory.create(
                builder.networkModule, provideApplicationProvider));

    // ReleaseNetworkModule, not NetworkModule, supplies the OkHttpClient.Builder. It receives the
    // Application and the user-agent interceptor, both scoped.
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(
            ReleaseNetworkModule_ProvideOkHttpClientBuilderFactory.create(
                builder.releaseNetworkModule,
                provideApplicationProvider,
                provideUserAgentInterceptorProvider));

    // Turns the builder into the one OkHttpClient. It is scoped, so the builder's get() runs at
    // most once, on the first request for a client.
    this.provideClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideClientFactory.create(
                builder.networkModule, provideOkHttpClientBuilderProvider));

    // Combines the main endpoint with the shared client. The service provider on the next step is
    // its only user.
    this.provideRestAdapterBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestAdapterBuilderFactory.create(
                builder.networkModule, provideEndpointProvider, provideClientProvider));

    // Scoped service. IxdavelApi and ChangeDummyDeviceDialogBuilder receive this same instance.
    this.provideIxdavelServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideIxdavelServiceFactory.create(
                builder.networkModule, provideRestAdapterBuilderProvider));

    // Second endpoint string, for the video builder. ChangeDummyDeviceDialogBuilder also takes it
    // next to the main endpoint.
    this.provideVideoEndpointProvider =
        DoubleCheck.provider(NetworkModule_ProvideVideoEndpointFactory.create(builder.networkModule));

    // Uses the same client provider as the main builder; only the endpoint differs.
    this.provideRestVideoAdapterBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestVideoAdapterBuilderFactory.create(
                builder.networkModule, provideVideoEndpointProvider, provideClientProvider));

    // Scoped; IxdavelApi is its only consumer.
    this.provideIxdavelVideoServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideIxdavelVideoServiceFactory.create(
                builder.networkModule, provideRestVideoAdapterBuilderProvider));

    // Third endpoint string; only the account Retrofit builder uses it.
    this.provideAccountEndpointProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAccountEndpointFactory.create(builder.networkModule));

    // Pairs the account endpoint with the shared client, the same pattern as the other two
    // builders.
    this.provideRestAccountAdapterBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestAccountAdapterBuilderFactory.create(
                builder.networkModule, provideAccountEndpointProvider, provideClientProvider));

    // Scoped account service; only IxdavelApi receives it.
    this.provideMeedAccountServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMeedAccountServiceFactory.create(
                builder.networkModule, provideRestAccountAdapterBuilderProvider));

    // Must precede every preference wrapper and DiskIxdavelDatabase, all of which capture this
    // provider when they are created.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            CoreModule_ProvideSharedPreferencesFactory.create(
                builder.coreModule, provideApplicationProvider));

    // Built from the Application and scoped. DiskIxdavelDatabase is its only consumer in this
    // component.
    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(
            CoreModule_ProvideRealmConfigurationFactory.create(
                builder.coreModule, provideApplicationProvider));

    // Subscriptions is scoped and has no dependencies. IxdavelApi, the database and most injectors
    // below all share this one instance.
    this.provideSubscriptionsProvider =
        DoubleCheck.provider(CoreModule_ProvideSubscriptionsFactory.create(builder.coreModule));

    // The preference wrappers have no members to inject, hence the noOp injector. All of them wrap
    // the one scoped SharedPreferences, so a value written through a wrapper and one read by
    // DiskIxdavelDatabase come from the same SharedPreferences instance.
    this.deviceTokenPrefProvider =
        DoubleCheck.provider(
            DeviceTokenPref_Factory.create(
                MembersInjectors.noOp(), provideSharedPreferencesProvider));

    // Same pattern as the device token wrapper: no members, scoped, over the shared
    // SharedPreferences.
    this.userTokenPrefProvider =
        DoubleCheck.provider(
            UserTokenPref_Factory.create(
                MembersInjectors.noOp(), provideSharedPreferencesProvider));

    this.shareTokenPrefProvider =
        DoubleCheck.provider(
            ShareTokenPref_Factory.create(
                MembersInjectors.noOp(), provideSharedPreferencesProvider));

    this.shareTokenPushedToServerPrefProvider =
        DoubleCheck.provider(
            ShareTokenPushedToServerPref_Factory.create(
                MembersInjectors.noOp(), provideSharedPreferencesProvider));

    // Plain factory with no DoubleCheck. Every get() runs CoreModule's Gson method again, and the
    // next five wrappers take this provider.
    this.provideGsonProvider = CoreModule_ProvideGsonFactory.create(builder.coreModule);

    // This wrapper and the four after it take Gson as well as SharedPreferences. Each wrapper is
    // scoped even though Gson is not, so there is still one wrapper per component.
    this.deviceProfilePrefProvider =
        DoubleCheck.provider(
            DeviceProfilePref_Factory.create(
                MembersInjectors.noOp(),
                provideSharedPreferencesProvider,
                provideGsonProvider));

    this.offersBannersPrefProvider =
        DoubleCheck.provider(
            OffersBannersPref_Factory.create(
                MembersInjectors.noOp(),
                provideSharedPreferencesProvider,
                provideGsonProvider));

    this.giftsBannersPrefProvider =
        DoubleCheck.provider(
            GiftsBannersPref_Factory.create(
                MembersInjectors.noOp(),
                provideSharedPreferencesProvider,
                provideGsonProvider));

    this.shareStatisticsPrefProvider =
        DoubleCheck.provider(
            ShareStatisticsPref_Factory.create(
                MembersInjectors.noOp(),
                provideSharedPreferencesProvider,
                provideGsonProvider));

    // Takes Gson like the banner and statistics wrappers. DiskIxdavelDatabase receives this same
    // scoped instance.
    this.gaidPrefProvider =
        DoubleCheck.provider(
            GaidPref_Factory.create(
                MembersInjectors.noOp(),
                provideSharedPreferencesProvider,
                provideGsonProvider));

    // No injector and not the database take this wrapper directly. It reaches the rest of the
    // graph only through TrackingManager, its sole consumer.
    this.firstOfferShownTrackPrefProvider =
        DoubleCheck.provider(
            FirstOfferShownTrackPref_Factory.create(
                MembersInjectors.noOp(), provideSharedPreferencesProvider));

    // Scoped. It must come after firstOfferShownTrackPrefProvider and before DiskIxdavelDatabase
    // and every injector that takes it.
    this.trackingManagerProvider =
        DoubleCheck.provider(TrackingManager_Factory.create(firstOfferShownTrackPrefProvider));

    // Scoped, so DiskIxdavelDatabase and IxdavelApp receive the same CrashlyticsTree.
    this.crashlyticsTreeProvider =
        DoubleCheck.provider(
            CrashlyticsTree_Factory.create(MembersInjectors.noOp()));

    // Not wrapped in DoubleCheck, but its only consumer is the scoped
    // provideIxdavelDatabaseProvider, which calls get() at most once, so one DiskIxdavelDatabase
    // exists per component. Passing this provider to any other consumer would build a second one.
    // It takes the raw SharedPreferences and the preference wrappers, which all sit on that same
    // SharedPreferences instance.
    this.diskIxdavelDatabaseProvider =
        DiskIxdavelDatabase_Factory.create(
            provideSharedPreferencesProvider,
            provideRealmConfigurationProvider,
            provideSubscriptionsProvider,
            deviceTokenPrefProvider,
            userTokenPrefProvider,
            shareTokenPrefProvider,
            shareTokenPushedToServerPrefProvider,
            deviceProfilePrefProvider,
            offersBannersPrefProvider,
            giftsBannersPrefProvider,
            shareStatisticsPrefProvider,
            gaidPrefProvider,
            trackingManagerProvider,
            crashlyticsTreeProvider);

    // Exposes DiskIxdavelDatabase as the IxdavelDatabase interface and caches it. Every later
    // consumer takes this provider, never diskIxdavelDatabaseProvider. Example: the app and a
    // fragment injected in turn both call get() here; the first call builds the database and the
    // second receives the same object.
    this.provideIxdavelDatabaseProvider =
        DoubleCheck.provider(
            CoreModule_ProvideIxdavelDatabaseFactory.create(
                builder.coreModule, diskIxdavelDatabaseProvider));

    // Scoped list of background threads. The unscoped scheduler provider on the next step is its
    // only consumer.
    this.provideBackgroundThreadPoolProvider =
        DoubleCheck.provider(CoreModule_ProvideBackgroundThreadPoolFactory.create(builder.coreModule));

    // Not wrapped in DoubleCheck: each get() asks the module for a scheduler again, always over
    // the one scoped BackgroundThread list. IxdavelApi, LoginFragment, MeedLoginOptionsFragment
    // and Parts.DiHelper each receive the result of their own call.
    this.provideBackgroundSchedulerProvider =
        CoreModule_ProvideBackgroundSchedulerFactory.create(
            builder.coreModule, provideBackgroundThreadPoolProvider);

    // Scoped, unlike the background scheduler. IxdavelApi is its only consumer.
    this.provideUiSchedulerProvider =
        DoubleCheck.provider(CoreModule_ProvideUiSchedulerFactory.create(builder.coreModule));

    // No DoubleCheck. The device info collector below and provideGaidCollectorProvider each call
    // get(), which builds two separate ContextGaidCollector objects.
    this.contextGaidCollectorProvider =
        ContextGaidCollector_Factory.create(provideApplicationProvider);

    // Must follow contextGaidCollectorProvider, which it takes as an argument. It reads the share
    // token through the scoped ShareTokenPref, the same instance DiskIxdavelDatabase receives.
    this.contextDeviceInfoCollectorProvider =
        ContextDeviceInfoCollector_Factory.create(
            provideApplicationProvider, shareTokenPrefProvider, contextGaidCollectorProvider);

    // IxdavelApi receives these scoped DeviceInfoCollector and GaidCollector interfaces, not the
    // context-based classes directly.
    this.provideDeviceInfoCollectorProvider =
        DoubleCheck.provider(
            ReleaseCoreModule_ProvideDeviceInfoCollectorFactory.create(
                builder.releaseCoreModule, contextDeviceInfoCollectorProvider));

    // Wraps the context-based collector as the scoped GaidCollector. Because of that scope, its
    // get() on the unscoped collector provider runs at most once.
    this.provideGaidCollectorProvider =
        DoubleCheck.provider(
            ReleaseCoreModule_ProvideGaidCollectorFactory.create(
                builder.releaseCoreModule, contextGaidCollectorProvider));

    // IxdavelApi is scoped. Every activity, fragment and dialog below shares one instance, along
    // with its three services, database, schedulers, subscriptions and collectors. It must come
    // after all of those assignments.
    this.provideIxdavelApiProvider =
        DoubleCheck.provider(
            CoreModule_ProvideIxdavelApiFactory.create(
                builder.coreModule,
                provideIxdavelServiceProvider,
                provideIxdavelVideoServiceProvider,
                provideMeedAccountServiceProvider,
                provideIxdavelDatabaseProvider,
                provideBackgroundSchedulerProvider,
                provideUiSchedulerProvider,
                provideSubscriptionsProvider,
                provideDeviceInfoCollectorProvider,
                provideGaidCollectorProvider));

    // Must come after every provider it lists. Because those providers are scoped, the objects the
    // app receives are the same ones later screens get.
    this.ixdavelAppMembersInjector =
        IxdavelApp_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            crashlyticsTreeProvider,
            trackingManagerProvider);

    // Scoped string from ReleaseCoreModule. It is assigned here, just before LoggedInActivity, the
    // first injector that needs it.
    this.provideAerservJwRewardedPlcProvider =
        DoubleCheck.provider(ReleaseCoreModule_ProvideAerservJwRewardedPlcFactory.create(builder.releaseCoreModule));

    // The second scoped string from ReleaseCoreModule. The same injectors take it, always in the
    // slot right after the rewarded string; both are String, so swapping them would still compile.
    this.provideAerservJwWatchAndPlayPlcProvider =
        DoubleCheck.provider(ReleaseCoreModule_ProvideAerservJwWatchAndPlayPlcFactory.create(builder.releaseCoreModule));

    // Six inputs, in order: api, database, subscriptions, the two strings, then TrackingManager.
    // The same list recurs for most activities below.
    this.loggedInActivityMembersInjector =
        LoggedInActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    // LoggedOutActivity gets only the api and the database, with no subscriptions, strings or
    // TrackingManager.
    this.loggedOutActivityMembersInjector =
        LoggedOutActivity_MembersInjector.create(
            provideIxdavelApiProvider, provideIxdavelDatabaseProvider);

    // Not wrapped in DoubleCheck: each get() asks FMAModule for a strategy again, built from the
    // shared api, database, subscriptions and TrackingManager.
    this.provideMainActivityPlacementStrategyProvider =
        FMAModule_ProvideMainActivityPlacementStrategyFactory.create(
            builder.fMAModule,
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    // MainActivity takes the six usual activity inputs plus the strategy provider as a seventh.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider,
            provideMainActivityPlacementStrategyProvider);

    // Unscoped, with no inputs beyond the module. Each get() asks FMAModule again.
    this.provideLoginFragmentProvider =
        FMAModule_ProvideLoginFragmentFactory.create(builder.fMAModule);

    // LoginActivity receives the api, the database and the fragment provider, but no subscriptions
    // or TrackingManager.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideLoginFragmentProvider);

    // The six-input activity pattern again. This and the activity injectors that follow differ
    // only in their target type.
    this.sharingStatsActivityMembersInjector =
        SharingStatsActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    this.giftsActivityMembersInjector =
        GiftsActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    this.giftDetailsActivityMembersInjector =
        GiftDetailsActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    // WebActivity takes only the api, the database and TrackingManager.
    this.webActivityMembersInjector =
        WebActivity_MembersInjector.create(
            provideIxdavelApiProvider, provideIxdavelDatabaseProvider, trackingManagerProvider);

    this.shareAppActivityMembersInjector =
        ShareAppActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    // Same six inputs as the other preroll activities, ChannelListPrerollActivity and
    // JwPrerollActivity below.
    this.channelDetailsPrerollActivityMembersInjector =
        ChannelDetailsPrerollActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    this.channelListPrerollActivityMembersInjector =
        ChannelListPrerollActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    this.jwPrerollActivityMembersInjector =
        JwPrerollActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    this.redeemActivityMembersInjector =
        RedeemActivity_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideAerservJwRewardedPlcProvider,
            provideAerservJwWatchAndPlayPlcProvider,
            trackingManagerProvider);

    // LoginFragment gets a background scheduler from the unscoped provider, plus the main endpoint
    // string shared with the Retrofit builder. Six inputs in this order: api, database, scheduler,
    // subscriptions, TrackingManager, endpoint.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideBackgroundSchedulerProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider,
            provideEndpointProvider);

    // The drawer fragment gets TrackingManager alone.
    this.navigationDrawerFragmentMembersInjector =
        NavigationDrawerFragment_MembersInjector.create(trackingManagerProvider);

    // From here through GiftDetailsFragment, every fragment injector except ShareTabFragment's
    // takes the same four inputs in order: api, database, subscriptions and TrackingManager.
    this.appOffersTabFragmentMembersInjector =
        AppOffersTabFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    // The base offers fragment has its own injector, used by its own inject overload, with the
    // same four inputs as its sibling tabs.
    this.baseOffersTabFragmentMembersInjector =
        BaseOffersTabFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    this.webOffersTabFragmentMembersInjector =
        WebOffersTabFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    this.redeemTabFragmentMembersInjector =
        RedeemTabFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    // Scoped copier built from the Application, database and subscriptions. It is assigned just
    // before ShareTabFragment, its first consumer; ShareCodeCustomTabReceiver later takes the same
    // provider.
    this.shareCodeCopierProvider =
        DoubleCheck.provider(
            ShareCodeCopier_Factory.create(
                provideApplicationProvider,
                provideIxdavelDatabaseProvider,
                provideSubscriptionsProvider));

    // ShareTabFragment gets no IxdavelApi, only the database, subscriptions, the copier and
    // TrackingManager.
    this.shareTabFragmentMembersInjector =
        ShareTabFragment_MembersInjector.create(
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            shareCodeCopierProvider,
            trackingManagerProvider);

    // The base stats fragment and the regular and super sharer fragments below each have an
    // injector with the same four inputs.
    this.baseSharingStatsFragmentMembersInjector =
        BaseSharingStatsFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    this.regularSharerSharingStatsFragmentMembersInjector =
        RegularSharerSharingStatsFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    this.superSharerSharingStatsFragmentMembersInjector =
        SuperSharerSharingStatsFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    this.giftsFragmentMembersInjector =
        GiftsFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    this.giftDetailsFragmentMembersInjector =
        GiftDetailsFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    // Scoped like the earlier wrappers and sitting on the same SharedPreferences. It is assigned
    // here, just before VideosPrerollFragment, its first consumer.
    this.prerollAwardPrefProvider =
        DoubleCheck.provider(
            PrerollAwardPref_Factory.create(
                MembersInjectors.noOp(), provideSharedPreferencesProvider));

    // Four usual inputs plus the award wrapper as a fifth.
    this.videosPrerollFragmentMembersInjector =
        VideosPrerollFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider,
            prerollAwardPrefProvider);

    this.channelListPrerollFragmentMembersInjector =
        ChannelListPrerollFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    // Scoped string from ReleaseCoreModule, used only by JwPrerollFragment.
    this.provideAerservJwPrerollPlcProvider =
        DoubleCheck.provider(ReleaseCoreModule_ProvideAerservJwPrerollPlcFactory.create(builder.releaseCoreModule));

    // Another scoped string from ReleaseCoreModule, also used only by JwPrerollFragment.
    this.provideSpotXPrerollChannelProvider =
        DoubleCheck.provider(ReleaseCoreModule_ProvideSpotXPrerollChannelFactory.create(builder.releaseCoreModule));

    // Built without DoubleCheck from the unscoped Gson provider. JwPrerollFragment is its only
    // consumer.
    this.logSpotxObserverProvider = LogSpotxObserver_Factory.create(provideGsonProvider);

    // The longest input list, nine providers. The two scoped strings are both String, and the
    // order here has to match the injector's create signature, since a swap would still compile.
    this.jwPrerollFragmentMembersInjector =
        JwPrerollFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            prerollAwardPrefProvider,
            provideAerservJwPrerollPlcProvider,
            provideSpotXPrerollChannelProvider,
            provideGsonProvider,
            trackingManagerProvider,
            logSpotxObserverProvider);

    // Same six inputs as LoginFragment in the same order, including the unscoped background
    // scheduler and the main endpoint.
    this.meedLoginOptionsFragmentMembersInjector =
        MeedLoginOptionsFragment_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideBackgroundSchedulerProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider,
            provideEndpointProvider);

    // The help fragment and the sign-up fragment below take only the api, the database and
    // subscriptions, without TrackingManager.
    this.meedLoginHelpFragmentMembersInjector =
        MeedLoginHelpFragment_MembersInjector.create(
            provideIxdavelApiProvider, provideIxdavelDatabaseProvider, provideSubscriptionsProvider);

    this.meedSignUpFragmentMembersInjector =
        MeedSignUpFragment_MembersInjector.create(
            provideIxdavelApiProvider, provideIxdavelDatabaseProvider, provideSubscriptionsProvider);

    // Gets the api and subscriptions but no database.
    this.shareCodeDialogBuilderMembersInjector =
        ShareCodeDialogBuilder_MembersInjector.create(
            provideIxdavelApiProvider, provideSubscriptionsProvider);

    // Unscoped; OfferDialogBuilder's injector is its only consumer.
    this.provideDialogViewBuilderProvider =
        FMAModule_ProvideDialogViewBuilderFactory.create(builder.fMAModule);

    // No subscriptions here: the api, the database, TrackingManager and the dialog view builder.
    this.offerDialogBuilderMembersInjector =
        OfferDialogBuilder_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            trackingManagerProvider,
            provideDialogViewBuilderProvider);

    this.rewardDialogBuilderMembersInjector =
        RewardDialogBuilder_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            trackingManagerProvider);

    // Takes the raw service next to IxdavelApi, plus Gson and both the main and video endpoints.
    // Both endpoints are String, so their order here is what tells them apart.
    this.changeDummyDeviceDialogBuilderMembersInjector =
        ChangeDummyDeviceDialogBuilder_MembersInjector.create(
            provideIxdavelApiProvider,
            provideIxdavelServiceProvider,
            provideIxdavelDatabaseProvider,
            provideSubscriptionsProvider,
            provideGsonProvider,
            provideEndpointProvider,
            provideVideoEndpointProvider);

    // Only the database and TrackingManager.
    this.notificationDialogBuilderMembersInjector =
        NotificationDialogBuilder_MembersInjector.create(
            provideIxdavelDatabaseProvider, trackingManagerProvider);

    // Shares the scoped award wrapper with VideosPrerollFragment and JwPrerollFragment.
    this.prerollAwardBuilderMembersInjector =
        PrerollAwardBuilder_MembersInjector.create(prerollAwardPrefProvider);

    // The social share receiver gets only the database.
    this.socialShareTokenReceiverMembersInjector =
        SocialShareTokenReceiver_MembersInjector.create(provideIxdavelDatabaseProvider);

    // Same scoped copier as ShareTabFragment.
    this.shareCodeCustomTabReceiverMembersInjector =
        ShareCodeCustomTabReceiver_MembersInjector.create(shareCodeCopierProvider);

    // OnErrorAction gets only Gson, from the unscoped provider.
    this.onErrorActionMembersInjector = OnErrorAction_MembersInjector.create(provideGsonProvider);

    // Parts.DiHelper draws its scheduler from the unscoped scheduler provider, like IxdavelApi and
    // the two login fragments.
    this.diHelperMembersInjector =
        Parts_DiHelper_MembersInjector.create(provideBackgroundSchedulerProvider);

    // TrackingManager is the only input.
    this.redemptionMethodBlockMembersInjector =
        RedemptionMethodBlock_MembersInjector.create(trackingManagerProvider);

    // The database and subscriptions, but no api.
    this.emptyTabViewPresenterMembersInjector =
        EmptyTabViewPresenter_MembersInjector.create(
            provideIxdavelDatabaseProvider, provideSubscriptionsProvider);

    // Four unscoped providers of one type, one per FMAModule method. They are created last because
    // InstallOffersAdapter, the final injector, is their only consumer.
    this.provideRegularOfferViewHolderBuilderProvider =
        FMAModule_ProvideRegularOfferViewHolderBuilderFactory.create(builder.fMAModule);

    this.provideStartedOfferViewHolderBuilderProvider =
        FMAModule_ProvideStartedOfferViewHolderBuilderFactory.create(builder.fMAModule);

    this.provideFeaturedOfferViewHolderBuilderProvider =
        FMAModule_ProvideFeaturedOfferViewHolderBuilderFactory.create(builder.fMAModule);

    this.provideWatchAndPlayOfferViewHolderBuilderProvider =
        FMAModule_ProvideWatchAndPlayOfferViewHolderBuilderFactory.create(builder.fMAModule);

    // Argument order maps each provider to its slot: regular, started, featured, then
    // watch-and-play. All four are OfferViewHolderBuilder, so swapping two of them here would
    // still compile.
    this.installOffersAdapterMembersInjector =
        InstallOffersAdapter_MembersInjector.create(
            provideRegularOfferViewHolderBuilderProvider,
            provideStartedOfferViewHolderBuilderProvider,
            provideFeaturedOfferViewHolderBuilderProvider,
            provideWatchAndPlayOfferViewHolderBuilderProvider);
  }

  /**
   * Fills the app with the scoped IxdavelApi, database, Subscriptions, CrashlyticsTree and
   * TrackingManager. The first inject call of any kind is what creates these instances.
   */
  @Override
  public void inject(IxdavelApp application) {
    ixdavelAppMembersInjector.injectMembers(application);
  }

  /**
   * Fills a LoggedInActivity the caller already created. Scoped values it receives are the ones
   * any earlier inject call created, or they are created now if this is the first.
   */
  @Override
  public void inject(LoggedInActivity loggedInActivity) {
    loggedInActivityMembersInjector.injectMembers(loggedInActivity);
  }

  @Override
  public void inject(LoggedOutActivity loggedOutActivity) {
    loggedOutActivityMembersInjector.injectMembers(loggedOutActivity);
  }

  /**
   * Goes through the injector that holds the unscoped strategy provider, so each MainActivity is
   * not promised the strategy an earlier one received.
   */
  @Override
  public void inject(MainActivity baseIxdavelActivity) {
    mainActivityMembersInjector.injectMembers(baseIxdavelActivity);
  }

  /**
   * The fragment reaches LoginActivity through the unscoped fragment provider assigned in
   * initialize.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(SharingStatsActivity sharingStatsActivity) {
    sharingStatsActivityMembersInjector.injectMembers(sharingStatsActivity);
  }

  @Override
  public void inject(GiftsActivity giftsActivity) {
    giftsActivityMembersInjector.injectMembers(giftsActivity);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  @Override
  public void inject(GiftDetailsActivity giftDetailsActivity) {
    giftDetailsActivityMembersInjector.injectMembers(giftDetailsActivity);
  }

  @Override
  public void inject(WebActivity webActivity) {
    webActivityMembersInjector.injectMembers(webActivity);
  }

  @Override
  public void inject(ShareAppActivity shareAppActivity) {
    shareAppActivityMembersInjector.injectMembers(shareAppActivity);
  }

  @Override
  public void inject(ChannelDetailsPrerollActivity channelDetailsPrerollActivity) {
    channelDetailsPrerollActivityMembersInjector.injectMembers(channelDetailsPrerollActivity);
  }

  @Override
  public void inject(ChannelListPrerollActivity channelListPrerollActivity) {
    channelListPrerollActivityMembersInjector.injectMembers(channelListPrerollActivity);
  }

  @Override
  public void inject(JwPrerollActivity jwPrerollActivity) {
    jwPrerollActivityMembersInjector.injectMembers(jwPrerollActivity);
  }

  @Override
  public void inject(RedeemActivity redeemActivity) {
    redeemActivityMembersInjector.injectMembers(redeemActivity);
  }

  /**
   * LoginFragment's scheduler comes from the unscoped scheduler provider, not from a cached
   * instance.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(NavigationDrawerFragment navigationDrawerFragment) {
    navigationDrawerFragmentMembersInjector.injectMembers(navigationDrawerFragment);
  }

  @Override
  public void inject(AppOffersTabFragment appOffersTabFragment) {
    appOffersTabFragmentMembersInjector.injectMembers(appOffersTabFragment);
  }

  /**
   * A separate overload for the base offers type, so callers holding that static type resolve here
   * rather than to a subclass overload.
   */
  @Override
  public void inject(BaseOffersTabFragment baseOffersTabFragment) {
    baseOffersTabFragmentMembersInjector.injectMembers(baseOffersTabFragment);
  }

  @Override
  public void inject(WebOffersTabFragment webOffersTabFragment) {
    webOffersTabFragmentMembersInjector.injectMembers(webOffersTabFragment);
  }

  @Override
  public void inject(RedeemTabFragment redeemTabFragment) {
    redeemTabFragmentMembersInjector.injectMembers(redeemTabFragment);
  }

  /**
   * ShareTabFragment's injector has no api provider, so this call never touches the IxdavelApi
   * provider.
   */
  @Override
  public void inject(ShareTabFragment shareTabFragment) {
    shareTabFragmentMembersInjector.injectMembers(shareTabFragment);
  }

  @Override
  public void inject(BaseSharingStatsFragment baseSharingStatsFragment) {
    baseSharingStatsFragmentMembersInjector.injectMembers(baseSharingStatsFragment);
  }

  @Override
  public void inject(RegularSharerSharingStatsFragment regularSharerSharingStatsFragment) {
    regularSharerSharingStatsFragmentMembersInjector.injectMembers(regularSharerSharingStatsFragment);
  }

  @Override
  public void inject(SuperSharerSharingStatsFragment superSharerSharingStatsFragment) {
    superSharerSharingStatsFragmentMembersInjector.injectMembers(superSharerSharingStatsFragment);
  }

  /**
   * The no-op injector leaves the fragment as it is; calling this sets none of its fields.
   */
  @Override
  public void inject(AllTimeSharingStatsFragment allTimeSharingStatsFragment) {
    MembersInjectors.<AllTimeSharingStatsFragment>noOp().injectMembers(allTimeSharingStatsFragment);
  }

  /**
   * Same as the all-time overload: nothing is injected.
   */
  @Override
  public void inject(WeeklySharingStatsFragment weeklySharingStatsFragment) {
    MembersInjectors.<WeeklySharingStatsFragment>noOp().injectMembers(weeklySharingStatsFragment);
  }

  @Override
  public void inject(GiftsFragment giftsFragment) {
    giftsFragmentMembersInjector.injectMembers(giftsFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  @Override
  public void inject(GiftDetailsFragment giftDetailsFragment) {
    giftDetailsFragmentMembersInjector.injectMembers(giftDetailsFragment);
  }

  @Override
  public void inject(VideosPrerollFragment videosPrerollFragment) {
    videosPrerollFragmentMembersInjector.injectMembers(videosPrerollFragment);
  }

  @Override
  public void inject(ChannelListPrerollFragment channelListPrerollFragment) {
    channelListPrerollFragmentMembersInjector.injectMembers(channelListPrerollFragment);
  }

  /**
   * Draws the nine providers wired for JwPrerollFragment, including the shared award wrapper and
   * the unscoped observer.
   */
  @Override
  public void inject(JwPrerollFragment jwPrerollFragment) {
    jwPrerollFragmentMembersInjector.injectMembers(jwPrerollFragment);
  }

  @Override
  public void inject(MeedLoginOptionsFragment meedLoginOptionsFragment) {
    meedLoginOptionsFragmentMembersInjector.injectMembers(meedLoginOptionsFragment);
  }

  @Override
  public void inject(MeedLoginHelpFragment meedLoginHelpFragment) {
    meedLoginHelpFragmentMembersInjector.injectMembers(meedLoginHelpFragment);
  }

  @Override
  public void inject(MeedSignUpFragment meedSignUpFragment) {
    meedSignUpFragmentMembersInjector.injectMembers(meedSignUpFragment);
  }

  @Override
  public void inject(ShareCodeDialogBuilder shareCodeDialogBuilder) {
    shareCodeDialogBuilderMembersInjector.injectMembers(shareCodeDialogBuilder);
  }

  @Override
  public void inject(OfferDialogBuilder offerDialogBuilder) {
    offerDialogBuilderMembersInjector.injectMembers(offerDialogBuilder);
  }

  @Override
  public void inject(RewardDialogBuilder rewardDialogBuilder) {
    rewardDialogBuilderMembersInjector.injectMembers(rewardDialogBuilder);
  }

  /**
   * No members to fill; the no-op injector returns without changing the builder.
   */
  @Override
  public void inject(RewardGroupDialogBuilder rewardGroupDialogBuilder) {
    MembersInjectors.<RewardGroupDialogBuilder>noOp().injectMembers(rewardGroupDialogBuilder);
  }

  /**
   * Also a no-op; the logout dialog builder receives nothing from the graph.
   */
  @Override
  public void inject(LogoutDialogBuilder logoutDialogBuilder) {
    MembersInjectors.<LogoutDialogBuilder>noOp().injectMembers(logoutDialogBuilder);
  }

  /**
   * Uses both endpoint strings and the raw service wired for this builder.
   */
  @Override
  public void inject(ChangeDummyDeviceDialogBuilder changeDummyDeviceDialogBuilder) {
    changeDummyDeviceDialogBuilderMembersInjector.injectMembers(changeDummyDeviceDialogBuilder);
  }

  @Override
  public void inject(NotificationDialogBuilder notificationDialogBuilder) {
    notificationDialogBuilderMembersInjector.injectMembers(notificationDialogBuilder);
  }

  /**
   * No-op as well; the error dialog builder gets no dependencies here.
   */
  @Override
  public void inject(ErrorDialogBuilder errorDialogBuilder) {
    MembersInjectors.<ErrorDialogBuilder>noOp().injectMembers(errorDialogBuilder);
  }

  @Override
  public void inject(PrerollAwardBuilder prerollAwardBuilder) {
    prerollAwardBuilderMembersInjector.injectMembers(prerollAwardBuilder);
  }

  /**
   * Only the database reaches the receiver.
   */
  @Override
  public void inject(SocialShareTokenReceiver shareTokenReceiver) {
    socialShareTokenReceiverMembersInjector.injectMembers(shareTokenReceiver);
  }

  /**
   * The receiver gets the scoped copier it shares with ShareTabFragment.
   */
  @Override
  public void inject(ShareCodeCustomTabReceiver shareCodeCustomTabReceiver) {
    shareCodeCustomTabReceiverMembersInjector.injectMembers(shareCodeCustomTabReceiver);
  }

  @Override
  public void inject(OnErrorAction onErrorAction) {
    onErrorActionMembersInjector.injectMembers(onErrorAction);
  }

  /**
   * The nested Parts.DiHelper type has its own overload and injector.
   */
  @Override
  public void inject(Parts.DiHelper diHelper) {
    diHelperMembersInjector.injectMembers(diHelper);
  }

  /**
   * No-op: the collector's inputs come through its factory in initialize, not through member
   * injection.
   */
  @Override
  public void inject(ContextDeviceInfoCollector contextDeviceInfoCollector) {
    MembersInjectors.<ContextDeviceInfoCollector>noOp().injectMembers(contextDeviceInfoCollector);
  }

  @Override
  public void inject(RedemptionMethodBlock redemptionMethodBlock) {
    redemptionMethodBlockMembersInjector.injectMembers(redemptionMethodBlock);
  }

  @Override
  public void inject(EmptyTabViewPresenter emptyTabViewPresenter) {
    emptyTabViewPresenterMembersInjector.injectMembers(emptyTabViewPresenter);
  }

  /**
   * Fills the adapter's four view holder builder slots from the unscoped FMAModule providers.
   */
  @Override
  public void inject(InstallOffersAdapter installOffersAdapter) {
    installOffersAdapterMembersInjector.injectMembers(installOffersAdapter);
  }

  /**
   * One slot per module. Setters may be called in any order and more than once, with the last
   * value winning, and build() fills only the slots left empty.
   */
  public static final class Builder {
    /**
     * Has no default in build(); leaving it null makes build() throw.
     */
    private IxdavelModule ixdavelModule;

    private CoreModule coreModule;

    private ReleaseCoreModule releaseCoreModule;

    private NetworkModule networkModule;

    private ReleaseNetworkModule releaseNetworkModule;

    /**
     * Supplies the main activity strategy, login fragment, dialog view builder and the four view
     * holder builders.
     */
    private FMAModule fMAModule;

    /**
     * Private, so instances come only from DaggerFMAComponent.builder().
     */
    private Builder() {}

    /**
     * Only ixdavelModule is required; every other module falls back to a no-argument instance. The
     * defaults are written into this builder, so a second build() reuses the same module objects.
     * The two components then share modules but not their scoped instances.
     */
    public FMAComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // This check comes after networkModule has been defaulted, so that field is already set when
      // the exception is thrown. Setting ixdavelModule and calling build() again still works.
      if (ixdavelModule == null) {
        throw new IllegalStateException(IxdavelModule.class.getCanonicalName() + " must be set");
      }
      // The remaining defaults run only once ixdavelModule is known to be set. Example:
      // builder().ixdavelModule(m).build() fills the other five slots with new module objects and
      // returns a component.
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (releaseCoreModule == null) {
        this.releaseCoreModule = new ReleaseCoreModule();
      }
      if (fMAModule == null) {
        this.fMAModule = new FMAModule();
      }
      // Hands this builder to the constructor, whose initialize reads the module fields once.
      // Changing the builder afterward does not affect a component already returned.
      return new DaggerFMAComponent(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull, which throws NullPointerException and
     * leaves the slot unchanged; returns this for chaining.
     */
    public Builder ixdavelModule(IxdavelModule ixdavelModule) {
      this.ixdavelModule = Preconditions.checkNotNull(ixdavelModule);
      return this;
    }

    /**
     * Replaces the CoreModule default; null is rejected the same way.
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Replaces the ReleaseCoreModule default, which supplies the scoped strings and the collector
     * bindings.
     */
    public Builder releaseCoreModule(ReleaseCoreModule releaseCoreModule) {
      this.releaseCoreModule = Preconditions.checkNotNull(releaseCoreModule);
      return this;
    }

    /**
     * Setting this before build() skips the NetworkModule default, which would otherwise be
     * created before the ixdavelModule check.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Replaces the ReleaseNetworkModule default that supplies the OkHttpClient.Builder.
     */
    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }

    /**
     * Replaces the FMAModule default; null is rejected like every other setter.
     */
    public Builder fMAModule(FMAModule fMAModule) {
      this.fMAModule = Preconditions.checkNotNull(fMAModule);
      return this;
    }
  }
}
