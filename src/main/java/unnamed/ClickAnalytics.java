/*
 * Records taps as Click events. Each public method names one tap target and passes it to the
 * inherited track or trackWithParams, which append Click, so MainDrawer becomes MainDrawerClick on
 * every sink. Most methods send no parameters. The few that take arguments copy them into a string
 * map, except the credit badge method, which puts its argument into the event name itself. The
 * class is marked @Singleton for constructor injection and keeps no state beyond the fields held
 * by BaseAnalytics.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdavel.android.core.model.Offer;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ClickAnalytics extends BaseAnalytics {

    /**
     * Only forwards the Firebase instance, tracker and settings to BaseAnalytics; the injector
     * supplies all three.
     */
    @Inject
    public ClickAnalytics(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker eventTracker, AppSettings settings) {
        super(firebaseAnalytics, eventTracker, settings);
    }

    /**
     * Sends MainDrawerClick with null params, the same pattern that every argument-free method
     * below uses.
     */
    public void onMainDrawer() {
        track("MainDrawer");
    }

    public void onAppsEmptyReload() {
        track("AppsEmptyReload");
    }

    /**
     * The plain offer dialog and the timed one log separate names, OfferDialogActionClick versus
     * TimedOfferDialogActionClick, so the two can be counted apart.
     */
    public void onOfferDialogAction() {
        track("OfferDialogAction");
    }

    public void onOfferDialogClose() {
        track("OfferDialogClose");
    }

    public void onTimedOfferDialogAction() {
        track("TimedOfferDialogAction");
    }

    public void onTimedOfferDialogClose() {
        track("TimedOfferDialogClose");
    }

    public void onWebOffersEmptyReload() {
        track("WebOffersEmptyReload");
    }

    /**
     * The menu methods from here through onTermsMenu each send a name ending in MenuClick, such as
     * HistoryMenuClick or PrivacyShieldMenuClick.
     */
    public void onHistoryMenu() {
        track("HistoryMenu");
    }

    public void onGiftsMenu() {
        track("GiftsMenu");
    }

    public void onLogoutMenu() {
        track("LogoutMenu");
    }

    public void onNotificationsMenu() {
        track("NotificationsMenu");
    }

    public void onPrivacyMenu() {
        track("PrivacyMenu");
    }

    public void onPrivacyShieldMenu() {
        track("PrivacyShieldMenu");
    }

    public void onRedeemedGiftsMenu() {
        track("RedeemedGiftsMenu");
    }

    public void onShareInfoMenu() {
        track("ShareInfoMenu");
    }

    public void onSharingStatsMenu() {
        track("SharingStatsMenu");
    }

    public void onSupportMenu() {
        track("SupportMenu");
    }

    public void onSystemStatusMenu() {
        track("SystemStatusMenu");
    }

    public void onTermsMenu() {
        track("TermsMenu");
    }

    public void onHistoryRecord() {
        track("HistoryRecord");
    }

    public void onEarnFromHistory() {
        track("EarnFromHistory");
    }

    public void onStartEarningLanding() {
        track("StartEarningLanding");
    }

    public void onDoneDataCollection() {
        track("DoneDataCollection");
    }

    /**
     * The Acme account methods put Acme at the end of the action name, giving LoginAcmeClick,
     * SignUpAcmeClick and similar names.
     */
    public void onLoginAcme() {
        track("LoginAcme");
    }

    public void onWhatIsMyPasswordAcme() {
        track("WhatIsMyPasswordAcme");
    }

    public void onEmailMeLoginHelp() {
        track("EmailMeLoginHelp");
    }

    /**
     * Each login option sends a name ending in LoginOptionsClick, for example
     * FacebookLoginOptionsClick. Which option was picked is carried only in the name.
     */
    public void onFacebookLoginOptions() {
        track("FacebookLoginOptions");
    }

    public void onGoogleLoginOptions() {
        track("GoogleLoginOptions");
    }

    public void onLoginHelpLoginOptions() {
        track("LoginHelpLoginOptions");
    }

    public void onAcmeLoginOptions() {
        track("AcmeLoginOptions");
    }

    public void onSupportLoginOptions() {
        track("SupportLoginOptions");
    }

    public void onAlreadyHaveAccountAcme() {
        track("AlreadyHaveAccountAcme");
    }

    public void onSignUpAcme() {
        track("SignUpAcme");
    }

    public void onNotificationDialogAction() {
        track("NotificationDialogAction");
    }

    public void onNotificationDialogPlayRewarded() {
        track("NotificationDialogPlayRewarded");
    }

    /**
     * The double-brace map is an anonymous HashMap subclass filled in its initializer; it can read
     * setting and enabled because neither parameter is reassigned. Example: setting sound with
     * enabled false sends NotificationSettingsItemClick with {name=sound, enabled=false}, where
     * concatenation turns the boolean into text.
     */
    public void onNotificationSettingChanged(String setting, boolean enabled) {
        trackWithParams("NotificationSettingsItem", new HashMap<String, String>() {{
            put("name", setting);
            put("enabled", enabled + "");
        }});
    }

    public void onNextOnboarding() {
        track("NextOnboarding");
    }

    public void onSkipOnboarding() {
        track("SkipOnboarding");
    }

    public void onGoToGiftsDetails() {
        track("GoToGiftsDetails");
    }

    public void onGiftItem() {
        track("GiftItem");
    }

    public void onEarnFromGifts() {
        track("EarnFromGifts");
    }

    public void onRedeemedFromGifts() {
        track("RedeemedFromGifts");
    }

    public void onRedeemReload() {
        track("RedeemReload");
    }

    /**
     * Sends RewardVendorClick with the chosen vendor under the key vendor, for example
     * {vendor=v1}.
     */
    public void onRewardVendorSelected(String vendor) {
        trackWithParams("RewardVendor", new HashMap<String, String>() {{
            put("vendor", vendor);
        }});
    }

    public void onRewardBannerItem() {
        track("RewardBannerItem");
    }

    public void onShareRecordRegularSharer() {
        track("ShareRecordRegularSharer");
    }

    public void onSeeHowToShareRegularSharer() {
        track("SeeHowToShareRegularSharer");
    }

    public void onEmailShare() {
        track("EmailShare");
    }

    public void onFacebookShare() {
        track("FacebookShare");
    }

    public void onOtherShare() {
        track("OtherShare");
    }

    public void onCodeShare() {
        track("CodeShare");
    }

    public void onLinkShare() {
        track("LinkShare");
    }

    public void onSharingStatsShare() {
        track("SharingStatsShare");
    }

    public void onSmsShare() {
        track("SmsShare");
    }

    public void onTwitterShare() {
        track("TwitterShare");
    }

    /**
     * The methods from here through onRegularActiveTOItem each put ActiveTO in the event name, as
     * in BackToAppsActiveTOClick.
     */
    public void onBackToAppsActiveTO() {
        track("BackToAppsActiveTO");
    }

    public void onSupportActiveTO() {
        track("SupportActiveTO");
    }

    public void onActiveTOLimitReachedCancel() {
        track("ActiveTOLimitReachedCancel");
    }

    public void onActiveTOLimitReachedSetupOffers() {
        track("ActiveTOLimitReachedSetupOffers");
    }

    public void onContactSupportActiveTOItem() {
        track("ContactSupportActiveTOItem");
    }

    public void onHintCloseActiveTOItem() {
        track("HintCloseActiveTOItem");
    }

    public void onResumeActiveTOItem() {
        track("ResumeActiveTOItem");
    }

    public void onPendingActiveTOItem() {
        track("PendingActiveTOItem");
    }

    public void onPlayActiveTOItem() {
        track("PlayActiveTOItem");
    }

    public void onRegularActiveTOItem() {
        track("RegularActiveTOItem");
    }

    public void onHintCloseTimedOfferItem() {
        track("HintCloseTimedOfferItem");
    }

    public void onWatchAndPlayTimedOffer() {
        track("WatchAndPlayTimedOffer");
    }

    public void onEditEmailVerification() {
        track("EditEmailVerification");
    }

    /**
     * The two verification actions log separate names: EditEmailVerificationClick and
     * ResendEmailVerificationClick.
     */
    public void onResendEmailVerification() {
        track("ResendEmailVerification");
    }

    public void onSupportEmptyMain() {
        track("SupportEmptyMain");
    }

    public void onShowSecureAcme() {
        track("ShowSecureAcme");
    }

    /**
     * The three redemption method choices log CodeRedemptionMethodClick,
     * CodeUrlRedemptionMethodClick and PinRedemptionMethodClick.
     */
    public void onCodeRedemptionMethod() {
        track("CodeRedemptionMethod");
    }

    public void onCodeUrlRedemptionMethod() {
        track("CodeUrlRedemptionMethod");
    }

    public void onPinRedemptionMethod() {
        track("PinRedemptionMethod");
    }

    public void onVendorRedemption() {
        track("VendorRedemption");
    }

    /**
     * The source is joined into the event name rather than sent as a parameter. Source Toolbar
     * sends CreditBadgeToolbarClick, and a null source gives CreditBadgenullClick.
     */
    public void onCreditBadgeClicked(String source) {
        track("CreditBadge" + source);
    }

    public void onMainBanner() {
        track("MainBanner");
    }

    /**
     * Sends only the offer's internalClicked value, turned into text by concatenation, under the
     * key clicked. A null offer throws NullPointerException while the map is built, before any
     * sink is reached.
     */
    public void onTimedOfferAppClicked(Offer offer) {
        trackWithParams("TimedOfferAppsItem", new HashMap<String, String>() {{
            put("clicked", offer.internalClicked + "");
        }});
    }

    /**
     * Sends the same parameter as the timed variant; only the event name, OfferAppsItemClick
     * instead of TimedOfferAppsItemClick, tells the two apart.
     */
    public void onOfferAppClicked(Offer offer) {
        trackWithParams("OfferAppsItem", new HashMap<String, String>() {{
            put("clicked", offer.internalClicked + "");
        }});
    }

    public void onFacebookApps() {
        track("FacebookApps");
    }

    public void onTwitterApps() {
        track("TwitterApps");
    }

    public void onYoutubeApps() {
        track("YoutubeApps");
    }

    public void onTrailerAppsClick() {
        track("TrailerAppsClick");
    }

    public void onWatchAndPlayAppsClick() {
        track("WatchAndPlayAppsClick");
    }

    public void onFacebookLegacyLogin() {
        track("FacebookLegacyLogin");
    }

    /**
     * First, Second and Third are separate names: ActiveTOFirstEmptyAppClick,
     * ActiveTOSecondEmptyAppClick and ActiveTOThirdEmptyAppClick.
     */
    public void onActiveTOFirstEmptyApp() {
        track("ActiveTOFirstEmptyApp");
    }

    public void onActiveTOSecondEmptyApp() {
        track("ActiveTOSecondEmptyApp");
    }

    public void onActiveTOThirdEmptyApp() {
        track("ActiveTOThirdEmptyApp");
    }

    /**
     * The action name starts with a lowercase r, so this sends rewardDenominationClick with
     * {denomination=...}.
     */
    public void onRewardDenominationSelected(String denomination) {
        trackWithParams("rewardDenomination", new HashMap<String, String>() {{
            put("denomination", denomination);
        }});
    }

    /**
     * Records the dialog's error code, for example ErrorDialogActionClick with {code=E42}.
     */
    public void onErrorDialogAction(String errorCode) {
        trackWithParams("ErrorDialogAction", new HashMap<String, String>() {{
            put("code", errorCode);
        }});
    }

    public void onLoginErrorDialogAction() {
        track("LoginErrorDialogAction");
    }

    public void onLogoutDialogAction() {
        track("LogoutDialogAction");
    }

    /**
     * The share code itself goes into the params, so it reaches every sink and also appears in the
     * ErrorReporter line as shareCode:value.
     */
    public void onShareCodeDialogAction(String shareCode) {
        trackWithParams("ShareCodeDialogAction", new HashMap<String, String>() {{
            put("shareCode", shareCode);
        }});
    }

    public void onUserAlreadyExistAction() {
        track("UserAlreadyExistAction");
    }

    public void onRewardDialogAction() {
        track("RewardDialogAction");
    }

    public void onLoginErrorDialogCancel() {
        track("LoginErrorDialogCancel");
    }

    /**
     * Gender choices are three separate event names, MaleGenderClick, FemaleGenderClick and
     * OtherGenderClick, rather than one event with a parameter.
     */
    public void onMaleGender() {
        track("MaleGender");
    }

    public void onFemaleGender() {
        track("FemaleGender");
    }

    public void onOtherGender() {
        track("OtherGender");
    }

    /**
     * enabled is a boxed Boolean. String.valueOf turns it into true or false, and a null value
     * into the text null, so the parameter is {enabled=true}, {enabled=false} or {enabled=null}.
     */
    public void onAllNotificationsToggled(Boolean enabled) {
        trackWithParams("AllNotifications", new HashMap<String, String>() {{
            put("enabled", String.valueOf(enabled) + "");
        }});
    }

    public void onShareCodeSharing() {
        track("ShareCodeSharing");
    }

    public void onShareUrlSharing() {
        track("ShareUrlSharing");
    }

    public void onSharingStatsSharing() {
        track("SharingStatsSharing");
    }

    public void onRemoveActiveTOItem() {
        track("RemoveActiveTOItem");
    }

    /**
     * The legal info update flow logs a separate name for each step, from
     * TermsLegalInfoUpdateClick to LegalInfoUpdateConfirmationCancelClick.
     */
    public void onTermsLegalInfoUpdate() {
        track("TermsLegalInfoUpdate");
    }

    public void onPrivacyLegalInfoUpdate() {
        track("PrivacyLegalInfoUpdate");
    }

    public void onDeclineLegalInfoUpdate() {
        track("DeclineLegalInfoUpdate");
    }

    public void onAcceptLegalInfoUpdate() {
        track("AcceptLegalInfoUpdate");
    }

    public void onLegalInfoUpdateConfirmationAccept() {
        track("LegalInfoUpdateConfirmationAccept");
    }

    public void onLegalInfoUpdateConfirmationCancel() {
        track("LegalInfoUpdateConfirmationCancel");
    }

    public void onInstallActiveTOItem() {
        track("InstallActiveTOItem");
    }

    public void onLegalCheckedLanding() {
        track("LegalCheckedLanding");
    }

    /**
     * Supplies the Click suffix that BaseAnalytics appends to every event name sent by this class.
     */
    @Override
    protected String getEventPrefix() {
        return "Click";
    }
}
