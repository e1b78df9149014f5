/*
 * Records dialog and permission events with the AppUsage suffix appended by BaseAnalytics. None of
 * the methods send parameters; each differs only in its event name.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DialogAnalytics extends BaseAnalytics {

    @Inject
    public DialogAnalytics(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker eventTracker, AppSettings settings) {
        super(firebaseAnalytics, eventTracker, settings);
    }

    /**
     * The method name and the event text differ: this sends DialogShowedAppUsage.
     */
    public void onDialogShown() {
        track("DialogShowed");
    }

    public void onDialogClosed() {
        track("DialogClosed");
    }

    public void onCallToActionClicked() {
        track("CallToActionClicked");
    }

    /**
     * Sends PermissionDidGrantedAppUsage, while a refusal sends PermissionNotGrantedAppUsage.
     */
    public void onPermissionGranted() {
        track("PermissionDidGranted");
    }

    public void onPermissionNotGranted() {
        track("PermissionNotGranted");
    }

    public void onRequestActionClicked() {
        track("RequestActionClicked");
    }

    public void onRequestCancelClicked() {
        track("RequestCancelClicked");
    }

    @Override
    protected String getEventPrefix() {
        return "AppUsage";
    }
}
