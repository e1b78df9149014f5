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

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.checkoffer.CheckOfferStatusJobService;
import com.ixdavel.android.app.core.schedule.GcmTasksReschedule;
import com.ixdavel.android.app.core.push.ClaimTimedOfferGoalReceiver;
import com.ixdavel.android.app.core.push.IxdavelPushService;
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
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.core.timedoffers.PackageAddedReceiver;

/**
 * The types whose fields are filled from the app's graph. Java picks the overload by the
 * argument's compile-time type, so inject(this) in a subclass with no overload of its own fills
 * only the fields of the nearest listed supertype.
 */
public interface ApplicationComponent {

    void inject(IxdavelApp application);

    void inject(BaseActivity baseActivity);

    void inject(LoginActivity loginActivity);

    void inject(BaseFragment baseFragment);

    void inject(LandingFragment landingFragment);

    void inject(BaseDialogBuilder baseDialogBuilder);

    void inject(ShareCodeDialog shareCodeDialog);

    void inject(EnrollDebugDialog enrollDebugDialog);

    void inject(ErrorDialogBuilder errorDialogBuilder);

    void inject(LogoutDialogBuilder logoutDialogBuilder);

    void inject(RateUsDialog rateUsDialog);

    void injectPresenterHolder(ResponseSubscriber.PresenterHolder presenterHolder);

    void inject(CheckOfferStatusJobService checkOfferStatusJobService);

    void inject(RxSchedulers.SchedulerHolder schedulerHolder);

    void inject(MeedLoginOptionsFragment meedLoginOptionsFragment);

    void inject(WebActivity webActivity);

    void inject(WebActivity.GsonHolder gsonHolder);

    void inject(EmailVerificationBlock emailVerificationBlock);

    void inject(OnboardingDialogFragment onboardingDialogFragment);

    void inject(MainActivity mainActivity);

    void inject(NavigationDrawerFragment navigationDrawerFragment);

    void inject(EditEmailDialog editEmailDialog);

    void inject(AppOffersFragment appOffersFragment);

    void inject(WebOffersTabFragment webOffersTabFragment);

    void inject(OfferInstallDialog offerInstallDialog);

    void inject(TimedOffersFragment timedOffersFragment);

    void inject(ActiveTimedOffersFragment activeTimedOffersFragment);

    void inject(TimedOfferDialog timedOfferDialog);

    void inject(RemoveActiveTimedOfferDialogBuilder removeActiveTimedOfferDialogBuilder);

    void inject(ActiveTimedOffersLimitDialog activeTimedOffersLimitDialog);

    void inject(RequestAppUsagePermissionDialogBuilder requestAppUsagePermissionDialogBuilder);

    void inject(NotificationDialogBuilder notificationDialogBuilder);

    void inject(PackageAddedReceiver packageAddedReceiver);

    void inject(SendUsageToBackendJobService sendUsageToBackendJobService);

    void inject(UsageSamplesJobService usageSamplesJobService);

    void inject(HistoryAdapter historyAdapter);

    void inject(HistoryActivity historyActivity);

    void inject(HistoryFragment historyFragment);

    void inject(GiftsAdapter giftsAdapter);

    void inject(GiftsActivity giftsActivity);

    void inject(GiftsFragment giftsFragment);

    void inject(GiftDetailsActivity giftDetailsActivity);

    void inject(GiftDetailsFragment giftDetailsFragment);

    void inject(GiftVendorAdapter giftVendorAdapter);

    void inject(RedeemActivity redeemActivity);

    void inject(RedeemTabFragment redeemTabFragment);

    void inject(RewardDialogBuilder rewardDialogBuilder);

    void inject(RewardGroupDialogBuilder rewardGroupDialogBuilder);

    void inject(RedemptionMethodBlock redemptionMethodBlock);

    void inject(MeedAccountEditText meedAccountEditText);

    void inject(TimedOfferAdapter timedOfferAdapter);

    void inject(OfferWallBlock offerWallBlock);

    void inject(AppsAdapter appsAdapter);

    void inject(TimedOfferViewHolder2 timedOfferViewHolder2);

    void inject(ResumeViewHolder resumeViewHolder);

    void inject(PendingViewHolder pendingViewHolder);

    void inject(ContactSupportViewHolder contactSupportViewHolder);

    void inject(InstallViewHolder installViewHolder);

    void inject(DismissViewHolder dismissViewHolder);

    void inject(OfferViewHolder offerViewHolder);

    void inject(YoutubeVideoWebView youtubeVideoWebView);

    void inject(SocialLinksViewHolder socialLinksViewHolder);

    void inject(RewardViewHolder rewardViewHolder);

    void inject(VideoTagViewHolder videoTagViewHolder);

    void inject(CreditsViewHolder creditsViewHolder);

    void inject(LoggedOutActivity loggedOutActivity);

    void inject(MeedLoginActivity meedLoginActivity);

    void inject(SignUpFragment signUpFragment);

    void inject(LogInFragment logInFragment);

    void inject(MeedLoginHelpFragment meedLoginHelpFragment);

    void inject(LoginErrorDialogBuilder loginErrorDialogBuilder);

    void inject(UserAlreadyExistDialogBuilder userAlreadyExistDialogBuilder);

    void inject(LoginFragment loginFragment);

    void inject(CollectBasicDataFragment collectBasicDataFragment);

    void inject(TermsAndPrivacyDialogBuilder termsAndPrivacyDialogBuilder);

    void inject(LegalInfoUpdatedActivity legalInfoUpdatedActivity);

    void inject(LegalInfoUpdatedFragment legalInfoUpdatedFragment);

    void inject(LegalUpdateDialogBuilder legalUpdateDialogBuilder);

    void inject(LegalDataChangesActivity legalDataChangesActivity);

    void inject(LegalDataChangesFragment legalDataChangesFragment);

    void inject(AdjustDataDialogBuilder adjustDataDialogBuilder);

    void inject(DeleteDataDialogBuilder deleteDataDialogBuilder);

    void inject(DataRequestReceivedDialogBuilder dataRequestReceivedDialogBuilder);

    void inject(NotificationSettingsActivity notificationSettingsActivity);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(NotificationSettingsAdapter notificationSettingsAdapter);

    void inject(GcmTasksReschedule gcmTasksReschedule);

    void inject(IxdavelPushService ixdavelPushService);

    void inject(ClaimTimedOfferGoalReceiver claimTimedOfferGoalReceiver);

    void inject(ShareAppActivity shareAppActivity);

    void inject(SharingV2Activity sharingV2Activity);

    void inject(SharingStatsActivity sharingStatsActivity);

    void inject(ShareTabFragment shareTabFragment);

    void inject(ShareV2Fragment shareV2Fragment);

    void inject(SuperSharerSharingStatsFragment superSharerSharingStatsFragment);

    void inject(RegularSharerSharingStatsFragment regularSharerSharingStatsFragment);

    void inject(ReferralsFragment referralsFragment);

    void inject(AllTimeSharingStatsFragment allTimeSharingStatsFragment);

    void inject(WeeklySharingStatsFragment weeklySharingStatsFragment);

    void inject(ShareStatsAdapter shareStatsAdapter);

    void inject(SocialShareTokenReceiver socialShareTokenReceiver);

    void inject(ShareCodeCustomTabReceiver shareCodeCustomTabReceiver);
}
