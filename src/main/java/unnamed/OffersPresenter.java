package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance. Events here use the "Refresh" prefix, which does not match the class name.
 * Changing it changes the prefix for every event below.
 */
@Singleton
public class OffersPresenter extends BaseAnalytics {

    @Inject
    public OffersPresenter(FirebaseAnalytics analytics, AnalyticsTracker dataManager, AppSettings featureFlags) {
        super(analytics, dataManager, featureFlags);
    }

    @Override
    protected String getEventPrefix() {
        return "Refresh";
    }

    /**
     * Each method sends one fixed name. Renaming a string splits that event from its earlier data.
     */
    public void clickAppOffers() {
        track("AppOffers");
    }

    public void clickWebOffers() {
        track("WebOffers");
    }

    public void clickTimedOffers() {
        track("TimedOffers");
    }

    public void clickActiveTimedOffers() {
        track("ActiveTimedOffers");
    }

    public void clickRedeem() {
        track("Redeem");
    }

    public void clickGiftDetails() {
        track("GiftDetails");
    }

    public void clickGifts() {
        track("Gifts");
    }

    public void clickHistory() {
        track("History");
    }

    public void clickRegularSharer() {
        track("RegularSharer");
    }

    public void clickSuperSharer() {
        track("SuperSharer");
    }

    public void clickNotificationSettings() {
        track("NotificationSettings");
    }

    public void clickReferrals() {
        track("Referrals");
    }
}
