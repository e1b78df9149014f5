/*
 * Records an offer app install in two places. The usual sinks get OfferAppInstall with no
 * parameters, and after them Batch gets an event of the same name, labelled with the package name.
 */
package unnamed;

import com.batch.android.Batch;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InstallAnalytics extends BaseAnalytics {

    @Inject
    public InstallAnalytics(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker eventTracker, AppSettings settings) {
        super(firebaseAnalytics, eventTracker, settings);
    }

    public void onOfferInstalled(String packageName) {
        track("OfferApp");
        Batch.User.trackEvent("OfferAppInstall", packageName);
    }

    @Override
    protected String getEventPrefix() {
        return "Install";
    }
}
