package com.ixdavel.android.app.ui;

import com.ixdavel.android.app.ui.preroll.ChannelDetailsPrerollActivity;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.credits.CreditBadgeActivity;
import com.ixdavel.android.app.ui.history.HistoryActivity;
import com.ixdavel.android.app.ui.legal.LegalInfoUpdatedActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.notifications.NotificationSettingsActivity;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.app.ui.widgets.EmailVerificationBlock;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.bus.UserConsentRequired;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ClickableOffer;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Notifications;
import com.ixdavel.android.core.model.Offers;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.AnalyticsInitializer;
import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import unnamed.ClickRouter;
import unnamed.DataStore;
import unnamed.IxdavelRepository;
import unnamed.LogoutDialogBuilder;
import unnamed.MainActivityActionListener;
import unnamed.MainActivityCallable;
import unnamed.MainActivityClickListener;
import unnamed.MainActivityCountFunction;
import unnamed.MainActivityListFunction;
import unnamed.MainActivityResponseFunction;
import unnamed.MainActivityResultFunction;
import unnamed.MainActivityRunnable;
import unnamed.MainActivityVerificationListener;
import unnamed.NavigationDrawerFragment;
import unnamed.NotificationDialogBuilder;
import unnamed.OfferSource;
import unnamed.OnboardingDialogFragment;
import unnamed.ProfileGiftsCombiner;
import unnamed.R;
import unnamed.RateUsDialog;
import unnamed.ResponseSubscriber;
import unnamed.ResultListener;
import unnamed.RxSchedulers;
import unnamed.TabbedPageController;
import unnamed.UsageStatsScheduler;

/**
 * The main screen: the offer / timed offer / redeem tabs of the TabbedPageController, the
 * navigation drawer, the e-mail verification banner and, on first run, the onboarding pager.
 * Deep links to empty://main/... arrive with is_deep_link_flag and deep_link_uri extras.
 */
public class MainActivity extends CreditBadgeActivity implements NavigationDrawerFragment.NavigationListener {

    static final String ONBOARDING_TAG = "onboarding";
    static final String LOGOUT_TAG = "logout";

    @Inject public IxdavelRepository offerRepository;
    @Inject public DataStore dataStore;
    @Inject public AnalyticsInitializer analyticsInitializer;
    @Inject public TabbedPageController tabController;
    @Inject public AppSettings appSettings;
    @Inject public AnalyticsTracker analyticsTracker;
    @Inject public ClickRouter clickRouter;
    @Inject public UsageStatsScheduler usageStatsScheduler;
    /** Gives the intent of the first tab. */
    @Inject public Provider<Intent> intentProvider;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject public MainActivityPlacementStrategy placementStrategy;
    @Inject Subscriptions subscriptions;
    @Inject TrackingManager tracking;

    /** Offers the user clicked from the tabs, in click order. */
    public final List<ClickableOffer> clickedOffers = new ArrayList<>();

    Toolbar toolbar;
    DrawerLayout drawerLayout;
    TabLayout tabLayout;
    ViewPager viewPager;
    EmailVerificationBlock emailVerificationBlock;
    NavigationDrawerFragment navigationDrawerFragment;
    MaterialDialog notificationDialog;
    /** The terms screen was opened and this screen has not been resumed since. */
    boolean termsShown;
    /** Holds the tags of the dialogs on screen; see ShownDialogTracker. */
    final ShownDialogTracker dialogs = new ShownDialogTracker(this);

    public static Intent createIntent() {
        return new Intent(IxdavelApp.getInstance(), MainActivity.class);
    }

    /** The older generation's name of createIntent. */
    public static Intent newIntent() {
        return createIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        IxdavelApp.inst().graph().inject(this);

        setSupportActionBar(toolbar);

        // A logged-out user goes to login and this screen closes.
        if (!dataStore.getPreferences().isLoggedIn()) {
            startActivity(LoginActivity.createIntent());
            finish();
            return;
        }

        if (savedInstanceState == null) {
            navigationDrawerFragment = NavigationDrawerFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigation_drawer_holder, navigationDrawerFragment)
                    .commit();
        } else {
            navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.navigation_drawer_holder);
        }

        emailVerificationBlock.setChangeVisibilityListener(MainActivityVerificationListener.create(this));
        toolbar.setOnClickListener(MainActivityClickListener.create(this));

        tabController.setup(this, viewPager, tabLayout);
        // A deep link that started this screen is handled once the profile has built the pages.
        loadProfile();

        // Onboarding shows until it is finished once; the stored flag is true from then on.
        if (!dataStore.getProfileStorage().isOnboardingCompleted()
                && getSupportFragmentManager().findFragmentByTag(ONBOARDING_TAG) == null) {
            OnboardingDialogFragment.newInstance().show(getSupportFragmentManager(), ONBOARDING_TAG);
        } else if (savedInstanceState == null && dataStore.getProfileStorage().isRateUsDue()) {
            // The rating prompt is due three days after the first run, and again three days after
            // "remind me later".
            new RateUsDialog(this).build().show();
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        tabLayout = (TabLayout) findViewById(R.id.tabs_tl);
        viewPager = (ViewPager) findViewById(R.id.main_vp);
        emailVerificationBlock = (EmailVerificationBlock) findViewById(R.id.email_verification_block);
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenName() {
        return "MainActivity";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (tabController != null && tabController.isInitialized()) {
            handleDeepLink(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        termsShown = false;
        if (usageStatsScheduler == null) {
            return;
        }
        // Usage statistics are scheduled once the user has granted usage access.
        Single.fromCallable(MainActivityCallable.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UsageAccessSubscriber(this));
        loadNotifications();
    }

    /**
     * Fetches the user's credit notifications into storage, then shows the first stored one in a
     * NotificationDialogBuilder; dismissing it removes it from storage.
     */
    private void loadNotifications() {
        offerRepository.loadNotifications()
                .compose(RxSchedulers.<BaseResponse<Notifications>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Notifications>>(this) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        showStoredNotification();
                    }
                });
    }

    private void showStoredNotification() {
        Flowable.combineLatest(dataStore.getNotificationStorage().getNotifications().take(1L),
                dataStore.getProfileStorage().getDeviceProfile().take(1L), NotificationPair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<NotificationPair>(this) {
                    @Override
                    public void onValue(NotificationPair pair) throws Throwable {
                        super.onValue(pair);
                        // One at a time: the next one shows on a later resume.
                        if (isAlive() && !pair.notifications.isEmpty()
                                && (notificationDialog == null || !notificationDialog.isShowing())) {
                            notificationDialog = new NotificationDialogBuilder(MainActivity.this,
                                    pair.notifications.get(0), pair.profile).build();
                            notificationDialog.show();
                        }
                    }
                });
    }

    static final class NotificationPair {
        final List<Notification> notifications;
        final DeviceProfile profile;

        NotificationPair(List<Notification> notifications, DeviceProfile profile) {
            this.notifications = notifications;
            this.profile = profile;
        }
    }

    @Override
    public void onDestroy() {
        if (tabController != null) {
            tabController.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (navigationDrawerFragment != null && navigationDrawerFragment.isDrawerOpen()) {
            navigationDrawerFragment.closeDrawer();
            return;
        }
        super.onBackPressed();
    }

    private void handleDeepLink(Intent intent) {
        if (intent == null || !intent.getBooleanExtra("is_deep_link_flag", false)) {
            return;
        }
        Bundle bundle = intent.getExtras();
        String uri = bundle.getString("deep_link_uri", "");
        if (!TextUtils.isEmpty(uri)) {
            // Handled once; a recreated activity does not open it again.
            intent.removeExtra("is_deep_link_flag");
            openDeepLink(Uri.parse(uri).getPathSegments(), uri, bundle);
        }
    }

    /** The drawer's screens open as their rows open them; the tab routes, and an offer's, are the tabs'. */
    private void openDeepLink(List<String> path, String uri, Bundle bundle) {
        String route = path.isEmpty() ? "" : path.get(0);
        if ("history".equals(route)) {
            onActivity();
        } else if ("share".equals(route)) {
            onShare();
        } else if ("redeemed_gifts".equals(route)) {
            onGifts();
        } else if ("redeemed_gift".equals(route)) {
            startActivity(GiftsActivity.createIntent(bundle.getString("redeemed_gift_id")));
        } else if ("sharing_stats".equals(route)) {
            onSharingStats();
        } else if ("support".equals(route)) {
            onSupport();
        } else {
            tabController.handleDeepLink(this, uri, bundle);
            if (path.size() > 1 && ("earn".equals(route) || "web_offers".equals(route))) {
                tabController.loadOffer(bundle.getString("offer_id"),
                        "earn".equals(route) ? OfferSource.APPS : OfferSource.OFFERS);
            }
        }
    }

    private void loadProfile() {
        offerRepository.loadDeviceProfile()
                .map(MainActivityResponseFunction.create(this))
                .compose(RxSchedulers.<BaseResponse<DeviceProfile>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<DeviceProfile>>(this));
    }

    // ---- called by the tabs ----

    public void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    /** The older generation's name of selectTab, called by its tabs. */
    public void forwardOnTab(int position) {
        selectTab(position);
    }

    public void openSupport() {
        unnamed.ZendeskFeedbackManager.buildMainSupportBuilder().show(this);
    }

    /** The older generation's name of openSupport, called by its tabs. */
    public void onSupportClick() {
        openSupport();
    }

    /** Opens the redeem screen at a gift, as the older generation's deep links ask. */
    public void openGift(String vendorId, String denominationId) {
        Bundle extras = new Bundle();
        extras.putString("vendor_id", vendorId);
        extras.putString("denomination_id", denominationId);
        startActivityForResult(RedeemActivity.createIntent(extras), 1004);
    }

    /** Opens a TV channel's videos, as the older generation's deep links ask. */
    public void openChannel(String channelId) {
        startActivity(ChannelDetailsPrerollActivity.newIntent(channelId));
    }

    public void showVideo() {
        playTrailer();
    }

    public void showWatchAndPlay() {
        playWatchAndPlay();
    }

    /**
     * Opens the redeem dialog for a deep-linked vendor and denomination; see DeepLinkRewardSubscriber.
     */
    public void showRedeemVendor(String vendorId, String denominationId) {
        Flowable.combineLatest(dataStore.getProfileStorage().getDeviceProfile().take(1L),
                dataStore.getGiftStorage().getGiftVendors().take(1L),
                ProfileGiftsCombiner.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeepLinkRewardSubscriber(this, this, vendorId, denominationId));
    }

    /**
     * Reloads the profile and the app offers for the offers tab.
     */
    public void refresh(ResultListener fragment, RefreshListener listener) {
        loadProfile();
        offerRepository.loadOffers()
                .map(MainActivityResultFunction.create(this))
                .compose(RxSchedulers.<BaseResponse<Offers>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshSubscriber(fragment, listener));
    }

    /**
     * Reloads the profile and the offers for the web offers tab.
     */
    public void loadData(ResultListener fragment, LoadListener listener) {
        loadProfile();
        offerRepository.loadOffers()
                .map(MainActivityListFunction.create(this))
                .compose(RxSchedulers.<List>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadSubscriber(fragment, listener));
    }

    /**
     * Reloads the timed offers after the timed offers tab changed them.
     */
    public void updateData() {
        offerRepository.loadTimedOffers()
                .map(MainActivityCountFunction.create(this))
                .compose(RxSchedulers.<Integer>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Integer>(this));
    }

    public void onOnboardingFinished() {
        offerRepository.completeOnboarding()
                .compose(RxSchedulers.<BaseResponse<Void>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this));
    }

    // ---- navigation drawer rows ----

    @Override
    public void onShare() {
        closeDrawer();
        startActivity(new Intent().setClassName(this, "com.ixdavel.android.app.ui.share.ShareAppActivity"));
    }

    @Override
    public void onGiftOptions() {
        closeDrawer();
        if (!tabController.selectPage(unnamed.RedeemTabFragment.class)) {
            startActivityForResult(RedeemActivity.createDefaultIntent(), 1004);
        }
    }

    @Override
    public void onGifts() {
        closeDrawer();
        startActivity(GiftsActivity.createIntent(null));
    }

    @Override
    public void onActivity() {
        closeDrawer();
        startActivityForResult(HistoryActivity.createIntent(), 1008);
    }

    @Override
    public void onSharingStats() {
        closeDrawer();
        showShareStats();
    }

    @Override
    public void onNotifications() {
        closeDrawer();
        startActivity(NotificationSettingsActivity.findTitleView());
    }

    @Override
    public void onLogout() {
        closeDrawer();
        MaterialDialog dialog = new LogoutDialogBuilder(this, MainActivityActionListener.create(this)).build();
        dialogs.show(LOGOUT_TAG, dialog);
    }

    @Override
    public void onSupport() {
        closeDrawer();
        openSupport();
    }

    @Override
    public void onSystemStatus() {
        closeDrawer();
        openUrl(getString(R.string.system_status_url));
    }

    @Override
    public void onTerms() {
        closeDrawer();
        openUrl(getString(R.string.terms_url));
    }

    @Override
    public void onPrivacy() {
        closeDrawer();
        openUrl(getString(R.string.privacy_url));
    }

    @Override
    public void onPrivacyShield() {
        closeDrawer();
        openUrl(getString(R.string.privacy_shield_url));
    }

    @Override
    public void onData() {
        closeDrawer();
        startActivity(new Intent().setClassName(this,
                "com.ixdavel.android.app.ui.legal.changes.LegalDataChangesActivity"));
    }

    private void closeDrawer() {
        if (navigationDrawerFragment != null) {
            navigationDrawerFragment.closeDrawer();
        }
    }

    // ---- bus ----

    @Subscribe
    @Override
    public void onErrorEvent(ErrorEvent event) {
        super.onErrorEvent(event);
    }

    @Subscribe
    @Override
    public void onLogoutEvent(LogoutEvent event) {
        super.onLogoutEvent(event);
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        disposeAll();
    }

    /** The stored user profile asks for consent to changed terms: the terms screen opens. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConsentRequired(UserConsentRequired event) {
        // once until this screen is back on top: each reader of the stored profile asks again
        if (!termsShown) {
            termsShown = true;
            startActivity(new Intent(this, LegalInfoUpdatedActivity.class));
        }
    }

    // ---- the unnamed MainActivity* helpers call these ----

    /** Logout confirmed in the dialog. */
    public static void onLogout(MainActivity activity) {
        activity.logout(true, false);
    }

    /** Whether usage access is granted; read off the main thread. */
    public static Object computeValue(MainActivity activity) {
        return UsageStatsScheduler.hasUsageAccess(activity);
    }

    /** A click on the toolbar opens the drawer. */
    public static void onViewClick(MainActivity activity, View view) {
        if (activity.drawerLayout != null) {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /** The number of timed offer rounds in a response. */
    public static Object mapCount(MainActivity activity, BaseResponse response) {
        TimedOfferRounds rounds = (TimedOfferRounds) response.data;
        return rounds != null && rounds.offerRounds != null ? rounds.offerRounds.size() : 0;
    }

    /** The offers of a response; an empty list when it has none. */
    public static Object mapList(MainActivity activity, BaseResponse response) {
        Offers offers = (Offers) response.data;
        return offers != null && offers.offers != null ? offers.offers : Collections.emptyList();
    }

    /**
     * Shows a loaded device profile: the share payout in the drawer and the timed offers tabs.
     */
    public static Object mapResponse(MainActivity activity, BaseResponse response) {
        final DeviceProfile profile = (DeviceProfile) response.data;
        if (profile != null) {
            activity.runOnUiThread(new ProfileRunnable(activity, profile));
        }
        return response;
    }

    /** Passes an offers response on unchanged; errors reach the subscriber's isHandled. */
    public static Object mapResult(MainActivity activity, BaseResponse response) {
        return response;
    }

    /** Handles a deep link that started this screen, once the loaded profile's tabs exist. */
    public static void runTask(MainActivity activity) {
        if (activity.isAlive()) {
            activity.handleDeepLink(activity.getIntent());
        }
    }

    /** The intent of the first tab. */
    public static Object supplyValue(MainActivity activity) {
        return activity.intentProvider.get();
    }

    /** The banner sits right under the tabs; the tab bar drops its shadow while it shows. */
    public static void onEmailVerificationVisibilityChanged(MainActivity activity, int visibility) {
        if (activity.tabLayout != null) {
            ViewCompat.setElevation(activity.tabLayout, visibility == View.VISIBLE ? 0f
                    : activity.getResources().getDimension(R.dimen.main_tabs_elevation));
        }
    }

    // ---- listeners the tabs hand in ----

    public interface RefreshListener {
        void onRefreshFinished();

        void onMaintenance();

        void onReloadNeeded();
    }

    public interface LoadListener {
        void onLoaded();

        void onMaintenance();

        void onLoadFailed();
    }

    static boolean isMaintenance(BaseResponse<Void> response) {
        if (response.errors != null) {
            for (com.ixdavel.android.core.model.Error error : response.errors) {
                if (error.isMaintenance()) {
                    return true;
                }
            }
        }
        return false;
    }

    static final class RefreshSubscriber extends ResponseSubscriber<BaseResponse<Offers>> {
        final RefreshListener listener;

        RefreshSubscriber(ResultListener host, RefreshListener listener) {
            super(host);
            this.listener = listener;
        }

        @Override
        public boolean isHandled(BaseResponse<Void> response) {
            if (isMaintenance(response)) {
                listener.onMaintenance();
            } else {
                listener.onReloadNeeded();
            }
            return true;
        }

        @Override
        public void onTerminate() {
            super.onTerminate();
            listener.onRefreshFinished();
        }
    }

    static final class LoadSubscriber extends ResponseSubscriber<List> {
        final LoadListener listener;

        LoadSubscriber(ResultListener host, LoadListener listener) {
            super(host);
            this.listener = listener;
        }

        @Override
        public boolean isHandled(BaseResponse<Void> response) {
            if (isMaintenance(response)) {
                listener.onMaintenance();
            } else {
                listener.onLoadFailed();
            }
            return true;
        }

        @Override
        public void onTerminate() {
            super.onTerminate();
            listener.onLoaded();
        }
    }

    static final class UsageAccessSubscriber extends ResponseSubscriber<Object> {
        final MainActivity activity;

        UsageAccessSubscriber(MainActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onValue(Object granted) throws Throwable {
            super.onValue(granted);
            if (Boolean.TRUE.equals(granted)) {
                activity.usageStatsScheduler.schedule();
            }
        }
    }

    static final class ProfileRunnable implements Runnable {
        final MainActivity activity;
        final DeviceProfile profile;

        ProfileRunnable(MainActivity activity, DeviceProfile profile) {
            this.activity = activity;
            this.profile = profile;
        }

        @Override
        public void run() {
            if (activity.navigationDrawerFragment != null && activity.navigationDrawerFragment.isAdded()) {
                activity.navigationDrawerFragment.showShareCredits(profile);
            }
            // the older generation's placement reads the TV switch from this profile
            activity.placementStrategy.deviceProfile = profile;
            // the toolbar badge reads the stored profile when the menu is built
            activity.supportInvalidateOptionsMenu();
            if (activity.tabController.isInitialized()) {
                activity.tabController.setTimedOffersEnabled(profile.timedOffersEnabled);
            }
            // the deep link that started this screen, now that the profile's tabs (TV) exist
            activity.viewPager.post(MainActivityRunnable.create(activity));
        }
    }
}
