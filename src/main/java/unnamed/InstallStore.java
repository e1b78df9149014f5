package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the user device user of the enrolled user.
 */
@Singleton
public class InstallStore extends StringPreference {
    @Inject
    public InstallStore(final SharedPreferences preferences) {
        super(preferences, "userDeviceUser");
    }
}
