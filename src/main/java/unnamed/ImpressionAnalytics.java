/*
 * Records screen and dialog impressions with the Impression suffix. Names are derived as for exit
 * events, so HomeFragment becomes HomeScreenImpression and RateDialogBuilder becomes
 * RateDialogImpression.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImpressionAnalytics extends BaseAnalytics {

    @Inject
    public ImpressionAnalytics(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker eventTracker, AppSettings settings) {
        super(firebaseAnalytics, eventTracker, settings);
    }

    public void onScreenImpression(final BaseFragment screen) {
        track(screen.getScreenName().replace("Fragment", "Screen"));
    }

    public void onBuilderImpression(BaseDialogBuilder dialogBuilder) {
        track(dialogBuilder.getDialogName().replace("Builder", ""));
    }

    @Override
    protected String getEventPrefix() {
        return "Impression";
    }
}
