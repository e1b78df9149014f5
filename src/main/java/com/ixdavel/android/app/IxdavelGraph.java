/*
 * Lists every object type the dependency graph can fill by field injection, one inject overload
 * per type. Objects such as the application, activities, fragments, receivers, dialog builders,
 * adapters and widgets call the matching overload with themselves to receive their dependencies
 * after construction. The interface holds no state, and the overload is picked at compile time
 * from the argument's declared type.
 */
package com.ixdavel.android.app;

import com.ixdavel.android.app.core.collect.ContextDeviceInfoCollector;
import com.ixdavel.android.app.core.rx.OnErrorAction;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.share.ShareCodeCustomTabReceiver;
import com.ixdavel.android.app.core.share.SocialShareTokenReceiver;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.web.WebActivity;
import com.ixdavel.android.app.ui.dialogs.ChangeDummyDeviceDialogBuilder;
import com.ixdavel.android.app.ui.dialogs.ErrorDialogBuilder;
import com.ixdavel.android.app.ui.earn.AppOffersTabFragment;
import com.ixdavel.android.app.ui.earn.BaseOffersTabFragment;
import com.ixdavel.android.app.ui.earn.OfferDialogBuilder;
import com.ixdavel.android.app.ui.earn.WebOffersTabFragment;
import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;
import unnamed.NavigationDrawerFragment;
import com.ixdavel.android.app.ui.history.HistoryActivity;
import com.ixdavel.android.app.ui.history.HistoryFragment;
import com.ixdavel.android.app.ui.login.LoggedOutActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.login.LoginFragment;
import com.ixdavel.android.app.ui.login.LogoutDialogBuilder;
import com.ixdavel.android.app.ui.login.ShareCodeDialogBuilder;
import com.ixdavel.android.app.ui.login.meed.MeedLoginHelpFragment;
import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment;
import com.ixdavel.android.app.ui.login.meed.MeedSignUpFragment;
import com.ixdavel.android.app.ui.notifications.NotificationDialogBuilder;
import com.ixdavel.android.app.ui.preroll.ChannelDetailsPrerollActivity;
import com.ixdavel.android.app.ui.preroll.ChannelListPrerollActivity;
import com.ixdavel.android.app.ui.preroll.ChannelListPrerollFragment;
import com.ixdavel.android.app.ui.preroll.JwPrerollActivity;
import com.ixdavel.android.app.ui.preroll.JwPrerollFragment;
import com.ixdavel.android.app.ui.preroll.PrerollAwardBuilder;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment;
import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity;
import com.ixdavel.android.app.ui.redeem.GiftDetailsFragment;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.app.ui.redeem.GiftsFragment;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.app.ui.redeem.RedeemTabFragment;
import com.ixdavel.android.app.ui.redeem.RewardDialogBuilder;
import com.ixdavel.android.app.ui.redeem.RewardGroupDialogBuilder;
import com.ixdavel.android.app.ui.share.AllTimeSharingStatsFragment;
import com.ixdavel.android.app.ui.share.BaseSharingStatsFragment;
import com.ixdavel.android.app.ui.share.RegularSharerSharingStatsFragment;
import com.ixdavel.android.app.ui.share.ShareAppActivity;
import com.ixdavel.android.app.ui.share.ShareTabFragment;
import com.ixdavel.android.app.ui.share.SharingStatsActivity;
import com.ixdavel.android.app.ui.share.SuperSharerSharingStatsFragment;
import unnamed.WeeklySharingStatsFragment;
import com.ixdavel.android.app.ui.widgets.EmptyTabViewPresenter;
import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;

/**
 * A class that needs field injection must have its own overload here; a type without one cannot be
 * passed, since there is no catch-all overload such as one taking Object.
 */
public interface IxdavelGraph {
    /**
     * IxdavelApp_MembersInjector writes api, database, graphSubscriptions, crashlyticsTree and
     * tracking on IxdavelApp; these are unset until injection, so application code that uses them
     * must run after it.
     */
    void inject(IxdavelApp context);

    void inject(ContextDeviceInfoCollector deviceInfoCollector);

    void inject(OnErrorAction onErrorAction);

    /**
     * Takes the nested Parts.DiHelper type, not Parts itself, so a Parts instance cannot be passed
     * here.
     */
    void inject(Parts.DiHelper diHelper);

    void inject(ShareCodeCustomTabReceiver shareCodeCustomTabReceiver);

    void inject(SocialShareTokenReceiver socialShareTokenReceiver);

    /**
     * MainActivity receives its dependencies here, while FMAMainActivityPlacementStrategy takes
     * api, database, subscriptions and tracking through its constructor instead.
     */
    void inject(MainActivity mainActivity);

    void inject(LoggedInActivity loggedInActivity);

    void inject(WebActivity webActivity);

    void inject(ChangeDummyDeviceDialogBuilder changeDummyDeviceDialogBuilder);

    void inject(ErrorDialogBuilder errorDialogBuilder);

    void inject(AppOffersTabFragment appOffersTabFragment);

    /**
     * Because the overload follows the static type, inject(this) written in
     * BaseOffersTabFragment's own code selects this overload whatever the runtime class of the
     * fragment is.
     */
    void inject(BaseOffersTabFragment baseOffersTabFragment);

    void inject(OfferDialogBuilder offerDialogBuilder);

    void inject(WebOffersTabFragment webOffersTabFragment);

    void inject(InstallOffersAdapter installOffersAdapter);

    /**
     * NavigationDrawerFragment and WeeklySharingStatsFragment are imported from a package named
     * unnamed, outside the app's own ui packages.
     */
    void inject(NavigationDrawerFragment navigationDrawerFragment);

    void inject(HistoryActivity historyActivity);

    void inject(HistoryFragment historyFragment);

    void inject(LoggedOutActivity loggedOutActivity);

    void inject(LoginActivity loginActivity);

    void inject(LoginFragment loginFragment);

    void inject(LogoutDialogBuilder logoutDialogBuilder);

    void inject(ShareCodeDialogBuilder shareCodeDialogBuilder);

    void inject(MeedLoginHelpFragment meedLoginHelpFragment);

    void inject(MeedLoginOptionsFragment meedLoginOptionsFragment);

    void inject(MeedSignUpFragment meedSignUpFragment);

    void inject(NotificationDialogBuilder notificationDialogBuilder);

    void inject(ChannelDetailsPrerollActivity channelDetailsPrerollActivity);

    void inject(ChannelListPrerollActivity channelListPrerollActivity);

    void inject(ChannelListPrerollFragment channelListPrerollFragment);

    void inject(JwPrerollActivity jwPrerollActivity);

    void inject(JwPrerollFragment jwPrerollFragment);

    void inject(PrerollAwardBuilder prerollAwardBuilder);

    void inject(VideosPrerollFragment videosPrerollFragment);

    void inject(GiftDetailsActivity giftDetailsActivity);

    void inject(GiftDetailsFragment giftDetailsFragment);

    void inject(GiftsActivity giftsActivity);

    void inject(GiftsFragment giftsFragment);

    void inject(RedeemActivity redeemActivity);

    void inject(RedeemTabFragment redeemTabFragment);

    void inject(RewardDialogBuilder rewardDialogBuilder);

    void inject(RewardGroupDialogBuilder rewardGroupDialogBuilder);

    void inject(AllTimeSharingStatsFragment allTimeSharingStatsFragment);

    /**
     * The same static-type rule applies here: inject(this) inside BaseSharingStatsFragment picks
     * this overload even though the all-time, regular, super and weekly sharing-stats fragments
     * have their own.
     */
    void inject(BaseSharingStatsFragment baseSharingStatsFragment);

    void inject(RegularSharerSharingStatsFragment regularSharerSharingStatsFragment);

    void inject(ShareAppActivity shareAppActivity);

    void inject(ShareTabFragment shareTabFragment);

    void inject(SharingStatsActivity sharingStatsActivity);

    void inject(SuperSharerSharingStatsFragment superSharerSharingStatsFragment);

    void inject(WeeklySharingStatsFragment weeklySharingStatsFragment);

    /**
     * Plain helper classes such as this presenter and the RedemptionMethodBlock widget are
     * injectable through the same mechanism as activities and fragments.
     */
    void inject(EmptyTabViewPresenter emptyTabViewPresenter);

    void inject(RedemptionMethodBlock redemptionMethodBlock);
}
