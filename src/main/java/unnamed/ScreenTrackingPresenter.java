package unnamed;

import com.appsee.Appsee;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Screen names go to Appsee through trackScreen; none of these methods calls track.
 */
@Singleton
public class ScreenTrackingPresenter extends BaseAnalytics {


    @Inject
    public ScreenTrackingPresenter(FirebaseAnalytics analytics, AnalyticsTracker dataManager, AppSettings featureFlags) {
        super(analytics, dataManager, featureFlags);
    }

    public void trackLanding() {
        trackScreen("Landing");
    }

    public void trackSignIn() {
        trackScreen("SignIn");
    }

    public void trackSignUp() {
        trackScreen("SignUp");
    }


    public void trackDataCollection() {
        trackScreen("DataCollection");
    }

    public void trackAppsTab() {
        trackScreen("AppsTab");
    }

    public void trackActiveTab() {
        trackScreen("ActiveTab");
    }

    public void trackRedeemTab() {
        trackScreen("RedeemTab");
    }

    public void trackRedeemScreen() {
        trackScreen("RedeemScreen");
    }

    /**
     * Does nothing unless the Appsee flag is on. Screens are reported only to Appsee, never to
     * Firebase, from this class.
     */
    private void trackScreen(String name) {
        if (settings.isAppseeEnabled()) {
            Appsee.startScreen(name);
        }
    }

    @Override
    protected String getEventPrefix() {
        return "Screen";
    }
}
