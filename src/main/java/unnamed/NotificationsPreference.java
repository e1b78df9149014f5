package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationsPreference extends BooleanPreference {

    @Inject
    public NotificationsPreference(final SharedPreferences preferences) {
        super(preferences, "notificationsEnabled", true);
    }
}
