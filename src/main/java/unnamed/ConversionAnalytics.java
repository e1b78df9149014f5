/*
 * Records conversion milestones. Each method passes a fixed ordinal to the inherited track, which
 * appends Conversion, so the three methods send FirstConversion, SecondConversion and
 * ThirdConversion with no parameters.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConversionAnalytics extends BaseAnalytics {

    @Inject
    public ConversionAnalytics(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker eventTracker, AppSettings settings) {
        super(firebaseAnalytics, eventTracker, settings);
    }

    public void onFirstConversion() {
        track("First");
    }

    public void onSecondConversion() {
        track("Second");
    }

    public void onThirdConversion() {
        track("Third");
    }

    @Override
    protected String getEventPrefix() {
        return "Conversion";
    }
}
