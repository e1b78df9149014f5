package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushEnabledPreference extends BooleanPreference {

    @Inject
    public PushEnabledPreference(final SharedPreferences preferences) {
        super(preferences, "pushEnabled");
    }
}
