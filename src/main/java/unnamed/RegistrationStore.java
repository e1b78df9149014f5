package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the auth token of the enrolled user.
 */
@Singleton
public class RegistrationStore extends StringPreference {
    @Inject
    public RegistrationStore(final SharedPreferences preferences) {
        super(preferences, "authToken");
    }
}
