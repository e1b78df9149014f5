/*
 * Binds the "enrollMethod" key to a StringPreference over the injected SharedPreferences, provided
 * as one scoped instance.
 */
package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EnrollMethodPreference extends StringPreference {

    @Inject
    public EnrollMethodPreference(SharedPreferences preferences) {
        super(preferences, "enrollMethod");
    }
}
