package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the Meed account id of the enrolled user.
 */
@Singleton
public class LocaleStore extends StringPreference {
    @Inject
    public LocaleStore(final SharedPreferences preferences) {
        super(preferences, "meedAccountId");
    }
}
