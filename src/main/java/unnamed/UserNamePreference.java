package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserNamePreference extends StringPreference {

    @Inject
    public UserNamePreference(final SharedPreferences preferences) {
        super(preferences, "userName");
    }
}
