package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the first analytics event was tracked.
 */
@Singleton
public class UserStore {
    private final BooleanPreference firstEventTracked;

    @Inject
    public UserStore(final SharedPreferences preferences) {
        firstEventTracked = new BooleanPreference(preferences, "firstEventTracked");
    }

    public boolean isFirstEventTracked() {
        return firstEventTracked.get();
    }

    public void setFirstEventTracked(boolean tracked) {
        firstEventTracked.set(tracked);
    }

    public void clear() {
        firstEventTracked.delete();
    }
}
