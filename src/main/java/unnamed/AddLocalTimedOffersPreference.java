/*
 * Binds the "AddLocalTimedOffers" key to a BooleanPreference over the injected SharedPreferences,
 * provided as one scoped instance.
 */
package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddLocalTimedOffersPreference extends BooleanPreference {

    @Inject
    public AddLocalTimedOffersPreference(SharedPreferences preferences) {
        super(preferences, "AddLocalTimedOffers");
    }
}
