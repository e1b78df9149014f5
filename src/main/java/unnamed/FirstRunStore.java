package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the share token was sent to the server.
 */
@Singleton
public class FirstRunStore extends BooleanPreference {
    @Inject
    public FirstRunStore(final SharedPreferences preferences) {
        super(preferences, "shareTokenSent");
    }
}
