package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the share code the user entered, and apart from it the user device user of the enrolled user.
 */
@Singleton
public class InstallStore extends StringPreference {
    final StringPreference userDeviceUser;

    @Inject
    public InstallStore(final SharedPreferences preferences) {
        super(preferences, "shareCode");
        userDeviceUser = new StringPreference(preferences, "userDeviceUser");
    }
}
