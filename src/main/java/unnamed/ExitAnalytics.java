/*
 * Records when a screen or dialog is left. It turns the component's name into an event name that
 * ends in Exit.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExitAnalytics extends BaseAnalytics {

    @Inject
    public ExitAnalytics(FirebaseAnalytics firebaseAnalytics, AnalyticsTracker eventTracker, AppSettings settings) {
        super(firebaseAnalytics, eventTracker, settings);
    }

    public void onScreenShown(final BaseFragment screen) {
        // Every Fragment in the screen name becomes Screen, so HomeFragment sends HomeScreenExit.
        track(screen.getScreenName().replace("Fragment", "Screen"));
    }

    public void onScreenLimitShown(final BaseFragment screen, final int maxShown) {
        trackWithParams(screen.getScreenName().replace("Fragment", "Screen"), new HashMap<String, String>() {{
            // maxShown + 1 is evaluated before the empty string is appended, so a maxShown of 2 is
            // sent as 3, not 21.
            put("maxShown", maxShown + 1 + "");
        }});
    }

    public void onBuilderShown(BaseDialogBuilder dialogBuilder) {
        // Builder is removed, so RateDialogBuilder sends RateDialogExit.
        track(dialogBuilder.getDialogName().replace("Builder", ""));
    }

    @Override
    protected String getEventPrefix() {
        return "Exit";
    }
}
