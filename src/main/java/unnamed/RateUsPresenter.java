package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance. Each click method passes only a fixed event name to track; this class
 * supplies its prefix through getEventPrefix.
 */
@Singleton
public class RateUsPresenter extends BaseAnalytics {

    @Inject
    public RateUsPresenter(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker analyticsTracker, AppSettings featureFlags) {
        super(firebaseAnalytics, analyticsTracker, featureFlags);
    }

    @Override
    protected String getEventPrefix() {
        return "RateUs";
    }

    public void clickItsGreat() {
        track("ItsGreat");
    }

    public void clickToGooglePlay() {
        track("ToGooglePlay");
    }

    public void clickLetUsKnow() {
        track("LetUsKnow");
    }

    public void clickNotReally() {
        track("NotReally");
    }

    public void clickRemindMeLater() {
        track("RemindMeLater");
    }

    public void clickCancel() {
        track("Cancel");
    }
}
