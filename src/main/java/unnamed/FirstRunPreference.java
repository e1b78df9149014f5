package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the time (ms) from which the rate-us prompt is due; 0 when nothing is stored yet.
 */
@Singleton
public class FirstRunPreference extends LongPreference {

    private static final long DELAY = TimeUnit.DAYS.toMillis(3);

    @Inject
    public FirstRunPreference(final SharedPreferences preferences) {
        super(preferences, "firstRun");
    }

    /**
     * Moves the due time to a fixed delay from now.
     */
    public void reset() {
        setValue(System.currentTimeMillis() + DELAY);
    }
}
