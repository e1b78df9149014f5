/*
 * Sends app usage events to two analytics back ends, Firebase and Flurry, after init has started
 * the Elleno, AppsFlyer and Flurry SDKs. Most public methods map one UI action to a fixed Firebase
 * event name through the private trackEvent pair, and many also log a differently named Flurry
 * event for the same action. List positions are sent one-based, and offer or channel names are
 * added as string parameters. Flurry screen and dialog views are timed: each Start or Open method
 * begins a named timed event, and the matching End or Close method ends it by the same name, so
 * they are meant to be called in pairs. The injected preference lets the first-offer event fire
 * once, and device profile updates set a Firebase user property.
 */
package com.ixdavel.android.app.core.analytics;

import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.elleno.asotracking.EllenoTrackingManager;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.db.prefs.FirstOfferShownTrackPref;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Initializes Elleno, AppsFlyer and Flurry and sends tracking events to Flurry and Firebase.
 */
@Singleton
public class TrackingManager implements DeviceProfileObserver {

    // === FIELDS ===

    private final FirstOfferShownTrackPref firstOfferShownTrackPref;

    // === CONSTRUCTION ===

    @Inject
    public TrackingManager(FirstOfferShownTrackPref firstOfferShownTrackPref) {
        // The preference is the only state this class keeps, and only trackFirstOfferEarnShow
        // reads or writes it.
        this.firstOfferShownTrackPref = firstOfferShownTrackPref;
    }

    // === PUBLIC ===

    // region base
    public void init(Application app) {
        // init Elleno service
        EllenoTrackingManager.initialize(app);
        // Elleno is initialized first and then has its debug output turned off. AppsFlyer and
        // Flurry take their keys from string resources, so those resources must exist in every
        // build that calls this.
        EllenoTrackingManager.setDebugModeEnabled(false);

        // init AppsFlyer service
        AppsFlyerLib.getInstance().startTracking(app,
                app.getResources().getString(R.string.appsflyer_dev_key));

        // init Flurry service

        new FlurryAgent.Builder()
                .withLogEnabled(false)
                .withCaptureUncaughtExceptions(false)
                .build(app, app.getResources().getString(R.string.flurry_api_key));
    }

    // endregion

    // region auth tracking

    public void trackFacebookLoginTap(BaseActivity act) {
        // The Firebase and Flurry names for one action differ, so reports from the two back ends
        // cannot be joined by event name.
        trackEvent(act, "FacebookLoginTap");
        FlurryAgent.logEvent("login_click");
    }

    public void trackReloadEarnTap(BaseActivity act) {
        trackEvent(act, "ReloadEarnTap");
    }

    public void trackOfferEarnTap(final BaseActivity act, final int position, final Offer offer,
                                  String trackingPrefix) {

        // The adapter position is zero-based, so the first row (position 0) is sent as "1"; the
        // value is always a string because the bundle takes strings only.
        trackEvent(act, "OfferEarnTap", new Hashtable<String, String>() {{
            put("position", "" + (position + 1));
        }});

        // The prefix is prepended as is, so a prefix "home_" gives "home_offer_tap"; a null
        // appName becomes the text "null" through string concatenation, so the Hashtable never
        // gets a null value.
        FlurryAgent.logEvent(trackingPrefix + "offer_tap", new Hashtable<String, String>() {{
            put("offer name", "" + offer.appName);
        }});

    }

    /**
     * Impressions go to Flurry only, which is why no activity is needed here.
     */
    public void trackOfferImpression(final Offer offer, String trackingPrefix) {
        FlurryAgent.logEvent(trackingPrefix + "offer_impression",
                new Hashtable<String, String>() {{
                    put("offer name", "" + offer.appName);
                }});
    }

    public void trackBannerEarnTap(BaseActivity act, Banner banner, String trackingPrefix) {
        // The Firebase name carries no prefix, while the Flurry name below does, so only Flurry
        // separates taps by screen.
        trackEvent(act, "BannerEarnTap");
        FlurryAgent.logEvent(trackingPrefix + "banner_tap");
    }

    public void trackFacebookEarnTap(BaseActivity act) {
        trackEvent(act, "FacebookEarnTap");
        FlurryAgent.logEvent("social_facebook_tap");
    }

    public void trackYoutubeEarnTap(BaseActivity act) {
        trackEvent(act, "YoutubeEarnTap");
        FlurryAgent.logEvent("social_youtube_tap");
    }

    public void trackTwitterEarnTap(BaseActivity act) {
        trackEvent(act, "TwitterEarnTap");
        FlurryAgent.logEvent("social_twitter_tap");
    }

    public void trackActionOfferTap(BaseActivity act) {
        trackEvent(act, "ActionOfferTap");
    }

    public void trackStoreOpen(final Offer offer) {
        // Logged to Flurry only, with the offer name as its single parameter.
        FlurryAgent.logEvent("apps_offer_appstore_tap",
                new Hashtable<String, String>() {{
                    put("offer name", "" + offer.appName);
                }});
    }

    public void trackCloseOfferDialog(BaseActivity act) {
        trackEvent(act, "CloseOfferDialog");
    }

    // endregion

    // region background tracking

    public void trackCreditCountTap(BaseActivity act) {
        trackEvent(act, "CreditCountTap");
    }

    public void trackShareAppMenuTap(BaseActivity act) {
        trackEvent(act, "ShareAppMenuTap");
    }

    public void trackGiftsMenuTap(BaseActivity act) {
        trackEvent(act, "GiftsMenuTap");
    }

    public void trackHistoryMenuTap(BaseActivity act) {
        trackEvent(act, "HistoryMenuTap");
    }

    public void trackShareStatisticsMenuTap(BaseActivity act) {
        trackEvent(act, "ShareStatisticsMenuTap");
    }

    public void trackLogoutMenuTap(BaseActivity act) {
        trackEvent(act, "LogoutMenuTap");
        FlurryAgent.logEvent("logout");
    }

    public void trackSupportMenuOpen(BaseActivity act) {
        trackEvent(act, "SupportMenuTap");
        // Passing true starts a Flurry timed event that stays open until trackSupportMenuClose
        // ends "pageview_support"; the same pattern holds for the other menu pages below.
        FlurryAgent.logEvent("pageview_support", true);
    }

    public void trackSystemStatusMenuOpen(BaseActivity act) {
        trackEvent(act, "SystemStatusMenuTap");
        FlurryAgent.logEvent("pageview_systemstatus", true);
    }

    public void trackTermsMenuOpen(BaseActivity act) {
        trackEvent(act, "TermsMenuTap");
        FlurryAgent.logEvent("pageview_terms", true);
    }

    public void trackPrivacyMenuOpen(BaseActivity act) {
        trackEvent(act, "PrivacyMenuTap");
        FlurryAgent.logEvent("pageview_privacy", true);
    }

    public void trackSupportMenuClose() {
        // Ends the event by name, so the string must match the one in trackSupportMenuOpen
        // exactly.
        FlurryAgent.endTimedEvent("pageview_support");
    }

    public void trackSystemStatusMenuClose() {
        FlurryAgent.endTimedEvent("pageview_systemstatus");
    }

    public void trackTermsMenuClose() {
        FlurryAgent.endTimedEvent("pageview_terms");
    }

    public void trackPrivacyMenuClose() {
        FlurryAgent.endTimedEvent("pageview_privacy");
    }

    // endregion

    // region history tracking

    public void trackHistoryRecordTap(final BaseActivity act, final int position) {
        // Same one-based conversion as the offer tap: position 4 is sent as "5".
        trackEvent(act, "HistoryRecordTap", new Hashtable<String, String>() {{
            put("position", "" + (position + 1));
        }});
    }

    public void trackHistoryEarnLinkTap(BaseActivity act) {
        trackEvent(act, "HistoryEarnLinkTap");
    }

    // endregion

    // region notification tracking

    public void trackActionNotificationTap(BaseActivity act) {
        trackEvent(act, "ActionNotificationTap");
    }

    public void trackCloseNotificationDialog(BaseActivity act) {
        trackEvent(act, "CloseNotificationDialog");
    }

    // endregion

    // region gifts tracking

    public void trackGiftsRedeemedGiftDetailsLinkTap(BaseActivity act) {
        trackEvent(act, "GiftsRedeemedGiftDetailsLinkTap");
    }

    public void trackGiftGiftsTap(BaseActivity act, final int position) {
        trackEvent(act, "GiftGiftsTap", new Hashtable<String, String>() {{
            put("position", "" + (position + 1));
        }});
    }

    public void trackGiftsEarnLinkTap(BaseActivity act) {
        trackEvent(act, "GiftsEarnLinkTap");
    }

    public void trackGiftsRedeemLinkTap(BaseActivity act) {
        trackEvent(act, "GiftsRedeemLinkTap");
    }

    // endregion

    // region redeem tracking

    public void trackReloadRedeemTap(BaseActivity act) {
        trackEvent(act, "ReloadRedeemTap");
    }

    public void trackGiftRedeemTap(BaseActivity act, final int position) {
        trackEvent(act, "GiftRedeemTap", new Hashtable<String, String>() {{
            put("position", "" + (position + 1));
        }});
        // The Flurry event gets no position, so only Firebase records which gift was tapped.
        FlurryAgent.logEvent("giftcards_tap");
    }

    public void trackGiftRedeemClick() {
        FlurryAgent.logEvent("giftcards_redeem_tap");
    }

    public void trackBannerRedeemTap(BaseActivity act) {
        trackEvent(act, "BannerRedeemTap");
    }

    // endregion

    // region sharing tracking

    // regular sharer
    public void trackShareRecordRegularTap(BaseActivity act, final int position) {
        trackEvent(act, "ShareRecordRegularTap", new Hashtable<String, String>() {{
            put("position", "" + (position + 1));
        }});
    }

    public void trackShareInstructionsRegularLinkTap(BaseActivity act) {
        trackEvent(act, "ShareInstructionsRegularLinkTap");
    }

    // super sharer
    public void trackCodeShareTap(BaseActivity act) {
        trackEvent(act, "CodeShareTap");
    }

    public void trackUrlShareTap(BaseActivity act) {
        trackEvent(act, "UrlShareTap");
    }

    public void trackFacebookShareTap(BaseActivity act) {
        trackEvent(act, "FacebookShareTap");
    }

    public void trackSmsShareTap(BaseActivity act) {
        trackEvent(act, "SmsShareTap");
    }

    public void trackEmailShareTap(BaseActivity act) {
        trackEvent(act, "EmailShareTap");
    }

    public void trackOtherMethodShareTap(BaseActivity act) {
        trackEvent(act, "OtherMethodShareTap");
    }

    public void trackSharingStatsShareLinkTap(BaseActivity act) {
        trackEvent(act, "SharingStatsShareLinkTap");
    }

    // endregion

    // region redeem details tracking

    public void trackPinRedeemedDetailsTap(BaseActivity act) {
        trackEvent(act, "PinRedeemedDetailsTap");
    }

    public void trackCodeRedeemedDetailsTap(BaseActivity act) {
        trackEvent(act, "CodeRedeemedDetailsTap");
    }

    public void trackCodeUrlRedeemedDetailsTap(BaseActivity act) {
        trackEvent(act, "CodeUrlRedeemedDetailsTap");
    }

    public void trackVendorUrlRedeemedDetailsTap(BaseActivity act) {
        trackEvent(act, "VendorUrlRedeemedDetailsTap");
    }

    // endregion

    // refresh tracking

    public void trackEarnRefresh(BaseActivity act) {
        trackEvent(act, "EarnRefresh");
    }

    public void trackPrerollRefresh(BaseActivity act) {
        trackEvent(act, "PrerollRefresh");
    }

    public void trackRedeemRefresh(BaseActivity act) {
        trackEvent(act, "RedeemRefresh");
    }

    public void trackGiftDetailsRefresh(BaseActivity act) {
        trackEvent(act, "GiftDetailsRefresh");
    }

    public void trackGiftsRefresh(BaseActivity act) {
        trackEvent(act, "GiftsRefresh");
    }

    public void trackHistoryRefresh(BaseActivity act) {
        trackEvent(act, "HistoryRefresh");
    }

    public void trackRegularSharerRefresh(BaseActivity act) {
        trackEvent(act, "RegularSharerRefresh");
    }

    public void trackSuperSharerRefresh(BaseActivity act) {
        trackEvent(act, "SuperSharerRefresh");
    }

    // endregion

    // region main screen tracking

    public void trackEarnTabShowStart(BaseActivity act) {
        trackEvent(act, "EarnTabShow");
        // The Firebase event is a plain count per show, while the Flurry event is timed and
        // measures how long the tab stays visible until trackEarnTabShowEnd.
        FlurryAgent.logEvent("pageview_apps", true);
    }

    public void trackEarnTabShowEnd() {
        FlurryAgent.endTimedEvent("pageview_apps");
    }

    public void trackPrerollTabShowStart(BaseActivity act) {
        trackEvent(act, "PrerollTabShow");
        FlurryAgent.logEvent("pageview_tv", true);
    }

    public void trackPrerollTabShowEnd() {
        FlurryAgent.endTimedEvent("pageview_tv");
    }

    public void trackOffersTabShowStart() {
        // The offers tab is timed in Flurry only and sends no Firebase event.
        FlurryAgent.logEvent("pageview_offers", true);
    }

    public void trackOffersTabShowEnd() {
        FlurryAgent.endTimedEvent("pageview_offers");
    }

    public void trackRedeemTabOpen(BaseActivity act) {
        trackEvent(act, "RedeemTabShow");
        FlurryAgent.logEvent("pageview_giftcards_tab", true);
    }

    public void trackRedeemTabClose() {
        FlurryAgent.endTimedEvent("pageview_giftcards_tab");
    }

    public void trackShareTabStart(BaseActivity act) {
        trackEvent(act, "ShareTabShow");
        FlurryAgent.logEvent("pageview_share", true);
    }

    public void trackShareTabEnd() {
        FlurryAgent.endTimedEvent("pageview_share");
    }

    public void trackWeeklyRecordSuperTap(BaseActivity act, final int position) {
        trackEvent(act, "WeeklyRecordSuperTap", new Hashtable<String, String>() {{
            put("position", "" + (position + 1));
        }});
    }

    // endregion

    // region global events tracking

    public void trackEarnFromLoginOpen(BaseActivity act) {
        trackEvent(act, "EarnFromLoginOpen");
        FlurryAgent.logEvent("login_success");
    }

    public void trackFirstOfferEarnShow(BaseActivity act) {
        // The event is sent only while the stored flag is false; setting it right after makes
        // every later call a no-op for as long as the preference keeps its value.
        if (!firstOfferShownTrackPref.get()) {
            trackEvent(act, "FirstOfferEarnShow");
            firstOfferShownTrackPref.set(true);
        }
    }

    public void trackActionOfferRedirectFinish(BaseActivity act) {
        trackEvent(act, "ActionOfferRedirectFinish");
    }

    // endregion

    // region TV screen
    public void trackVideoTapStart() {
        // Starts a timed Flurry event closed by trackVideoTapEnd under the same name.
        FlurryAgent.logEvent("tv_video_tap", true);
    }

    public void trackVideoTapEnd() {
        FlurryAgent.endTimedEvent("tv_video_tap");
    }

    public void trackChannelClick() {
        FlurryAgent.logEvent("tv_channel_tap");
    }

    public void trackChannelTapStart() {
        FlurryAgent.logEvent("pageview_tv_channel", true);
    }

    public void trackChannelTapEnd() {
        FlurryAgent.endTimedEvent("pageview_tv_channel");
    }

    public void trackChannelLinkClick(final PrerollChannel channel) {
        FlurryAgent.logEvent("tv_channel_link_tap",
                new Hashtable<String, String>() {{
                    // A null channel name is sent as the text "null" rather than failing the
                    // Hashtable put.
                    put("channel name", "" + channel.name);
                }});
    }

    public void trackTvAdPlay() {
        FlurryAgent.logEvent("tv_ad_play");
    }

    public void trackTvVideoImpression() {
        FlurryAgent.logEvent("tv_video_impression");
    }

    public void trackTvVideoPlay() {
        FlurryAgent.logEvent("tv_video_play");
    }

    public void trackVideoFeaturedPlayAllClickStart() {
        FlurryAgent.logEvent("tv_featured_playall_tap", true);
    }

    public void trackVideoFeaturedPlayAllClickEnd() {
        FlurryAgent.endTimedEvent("tv_featured_playall_tap");
    }
    // endregion

    // region Dialogs
    public void trackSharingStatsOpenStart() {
        FlurryAgent.logEvent("pageview_sharingstats", true);
    }

    public void trackSharingStatsOpenEnd() {
        FlurryAgent.endTimedEvent("pageview_sharingstats");
    }

    public void trackYourGiftsOpenStart() {
        FlurryAgent.logEvent("pageview_yourgifts", true);
    }

    public void trackYourGiftsOpenEnd() {
        FlurryAgent.endTimedEvent("pageview_yourgifts");
    }

    public void trackHistoryOpenStart() {
        FlurryAgent.logEvent("pageview_history", true);
    }

    public void trackHistoryOpenEnd() {
        FlurryAgent.endTimedEvent("pageview_history");
    }

    public void trackDrawerClick() {
        FlurryAgent.logEvent("menu_tap");
    }

    public void trackOfferNotificationClosed() {
        FlurryAgent.logEvent("offer_conversion");
    }

    // endregion

    // === Firebase

    public void trackShare(BaseActivity act) {
        // Builds its own bundle with Firebase's standard SHARE event and parameter keys instead of
        // going through trackEvent, so the item id and content type are fixed for every share.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(act);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "200credits");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Social Share");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    public void trackSpendVirtualCurrency(BaseActivity act, String vendor, double priceInUsd) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(act);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, vendor);
        // Locale.US keeps a dot as decimal separator whatever the device locale, and %.2f rounds
        // to two places: 4.5 becomes "4.50", 1.005 may become "1.00" or "1.01" depending on its
        // binary value.
        bundle.putString(FirebaseAnalytics.Param.VALUE, String.format(Locale.US, "%.2f", priceInUsd));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle);
    }

    public void trackSignUp(BaseActivity act) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(act);
        Bundle bundle = new Bundle();
        // The sign-up method is always reported as Facebook, whatever path led here.
        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "Facebook");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    // === DeviceProfileObserver ===

    @Override
    public void onDeviceProfileUpdate(DeviceProfile data) {
        // This callback receives only the profile and no activity, so the Firebase instance is
        // taken from IxdavelApp.inst().
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(IxdavelApp.inst());
        // Each update overwrites the share_code property with the latest token, so Firebase keeps
        // only the most recent value per user.
        firebaseAnalytics.setUserProperty("share_code", data.shareToken);
    }
    // === PRIVATE ===

    // region one parameter tracking

    private void trackEvent(final BaseActivity act, final String id) {
        // Passing null for params makes the other overload send an empty bundle, so these events
        // carry no parameters.
        trackEvent(act, id, null);
    }

    // endregion

    // region new parameter tracking

    private void trackEvent(final BaseActivity act, final String id, Map<String, String> params) {
        // A null activity is logged as an error, with the event id as the exception message for
        // tracing, and the event is dropped rather than crashing the caller.
        if (act == null) {
            Timber.e(new NullPointerException(id), id);
            return;
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(act);
        Bundle bundle = new Bundle();
        // Each map entry is copied as a string parameter under its own key; Hashtable iteration
        // order is irrelevant because bundle keys are unordered.
        if (params != null) {
            for (String key : params.keySet()) {
                bundle.putString(key, params.get(key));
            }
        }
        // The event id goes to Firebase unchanged as the event name, so ids must fit Firebase's
        // naming rules.
        firebaseAnalytics.logEvent(id, bundle);
    }

    // endregion
}
