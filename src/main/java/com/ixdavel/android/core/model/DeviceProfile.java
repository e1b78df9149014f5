package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceProfile {

    /**
     * Primitive fields read as false or 0 when their keys are absent from the JSON.
     */
    @Expose
    @SerializedName("known_advertising_identifier")
    public boolean knownAdvertisingIdentifier;

    @Expose
    @SerializedName("credit_count")
    public int creditCount;

    @Expose
    @SerializedName("share_token")
    public String shareToken;

    @Expose
    @SerializedName("account_name")
    public String accountName;

    @Expose
    @SerializedName("email_enroll_reward_credits")
    public int emailEnrollRewardCredits;

    @Expose
    @SerializedName("social_share_credit_payout")
    public int socialShareCreditPayout;

    @Expose
    @SerializedName("timed_offers_enabled")
    public boolean timedOffersEnabled;

    @Expose
    @SerializedName("trailer_video_enabled")
    public boolean trailerEnabled;

    /** Whether the TV (channel videos) tab shows. */
    @Expose
    @SerializedName("tv_enabled")
    public boolean tvEnabled;

    @Expose
    @SerializedName("trailer_credit_payout")
    public int trailerPayoutInCredits;

    @Expose
    @SerializedName("watch_and_play_video_enabled")
    public boolean watchAndPlayEnabled;

    @Expose
    @SerializedName("watch_and_play_credit_payout")
    public int watchAndPlayPayoutInCredits;

    /**
     * Boxed Integers tell an absent key (null) apart from zero; the accessors below apply the
     * defaults.
     */
    @Expose
    @SerializedName("tv_ad_desired_impressions")
    public Integer desiredPrerollAdImpressions;

    @Expose
    @SerializedName("tv_ad_minimum_request_interval")
    public Integer minimumPrerollAdRequestInterval;

    @Expose
    @SerializedName("send_app_usage_statistics")
    public boolean sendAppUsageStatistics;

    @Expose
    @SerializedName("reward_rate")
    public Integer rewardRate;

    @Expose
    @SerializedName("add_local_pending_timed_offers_enabled")
    public boolean addLocalPendingTimedOffers;

    @Expose
    @SerializedName("auto_click_enabled")
    public boolean autoClickerEnabled;

    @Expose
    @SerializedName("hide_installed_timed_offers_enabled")
    public boolean hideInstalledTimedOffers;

    @Expose
    @SerializedName("check_offer_status_request_interval")
    public Integer checkOfferDataRequestInterval;

    @Expose
    @SerializedName("click_after_install_enabled")
    public boolean clickAfterInstallEnabled;

    @Expose
    @SerializedName("country_traveler")
    public boolean countryTraveler;

    @Expose
    @SerializedName("legal_updates_accepted")
    public boolean legalUpdatesAccepted;

    /**
     * Primitive int, so an absent key reads as 0 seconds.
     */
    @Expose
    @SerializedName("delay_pm_open_sec")
    public int delayStoreOpenSec;

    public DeviceProfile() {
    }

    /**
     * Copies every field one by one; a new field must be added here too, or copies will drop it.
     */
    public DeviceProfile(DeviceProfile deviceProfile) {
        this.knownAdvertisingIdentifier = deviceProfile.knownAdvertisingIdentifier;
        this.creditCount = deviceProfile.creditCount;
        this.shareToken = deviceProfile.shareToken;
        this.accountName = deviceProfile.accountName;
        this.emailEnrollRewardCredits = deviceProfile.emailEnrollRewardCredits;
        this.socialShareCreditPayout = deviceProfile.socialShareCreditPayout;
        this.timedOffersEnabled = deviceProfile.timedOffersEnabled;
        this.trailerEnabled = deviceProfile.trailerEnabled;
        this.tvEnabled = deviceProfile.tvEnabled;
        this.trailerPayoutInCredits = deviceProfile.trailerPayoutInCredits;
        this.watchAndPlayEnabled = deviceProfile.watchAndPlayEnabled;
        this.watchAndPlayPayoutInCredits = deviceProfile.watchAndPlayPayoutInCredits;
        this.desiredPrerollAdImpressions = deviceProfile.desiredPrerollAdImpressions;
        this.minimumPrerollAdRequestInterval = deviceProfile.minimumPrerollAdRequestInterval;
        this.sendAppUsageStatistics = deviceProfile.sendAppUsageStatistics;
        this.rewardRate = deviceProfile.rewardRate;
        this.addLocalPendingTimedOffers = deviceProfile.addLocalPendingTimedOffers;
        this.autoClickerEnabled = deviceProfile.autoClickerEnabled;
        this.hideInstalledTimedOffers = deviceProfile.hideInstalledTimedOffers;
        this.checkOfferDataRequestInterval = deviceProfile.checkOfferDataRequestInterval;
        this.clickAfterInstallEnabled = deviceProfile.clickAfterInstallEnabled;
        this.countryTraveler = deviceProfile.countryTraveler;
        this.legalUpdatesAccepted = deviceProfile.legalUpdatesAccepted;
        this.delayStoreOpenSec = deviceProfile.delayStoreOpenSec;
    }

    public int desiredPrerollAdImpressions() {
        // Falls back to 3 impressions when the server omitted the value.
        return desiredPrerollAdImpressions == null ? 3 : desiredPrerollAdImpressions;
    }

    public int minimumPrerollAdRequestInterval() {
        // Falls back to 20 when absent; the unit is not stated here.
        return minimumPrerollAdRequestInterval == null ? 20 : minimumPrerollAdRequestInterval;
    }

    public boolean timedOffersEnabled() {
        return timedOffersEnabled;
    }

    /**
     * Returns the raw value, which may be null; callers must handle a missing rate.
     */
    public Integer rewardRate() {
        return rewardRate;
    }

    public boolean addLocalPendingTimedOffers() {
        return addLocalPendingTimedOffers;
    }

    public boolean autoClickerEnabled() {
        return autoClickerEnabled;
    }

    public boolean hideInstalledTimedOffers() {
        return hideInstalledTimedOffers;
    }

    /**
     * May be null when the key is absent; unlike the preroll values, no default is applied.
     */
    public Integer checkOfferDataRequestInterval() {
        return checkOfferDataRequestInterval;
    }

    public boolean clickAfterInstallEnabled() {
        return clickAfterInstallEnabled;
    }

    public boolean countryTraveler() { return countryTraveler; }

    public boolean legalUpdatesAccepted() { return legalUpdatesAccepted; }

    public int delayStoreOpenSec () { return delayStoreOpenSec; }
}
