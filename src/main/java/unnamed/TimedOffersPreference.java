package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimedOffersPreference extends BooleanPreference {

    @Inject
    public TimedOffersPreference(final SharedPreferences preferences) {
        super(preferences, "timedOffersEnabled");
    }
}
