/*
 * Binds the "lastSuccessfulActivationCountersFetch" key to a LongPreference over the injected
 * SharedPreferences, provided as one scoped instance.
 */
package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LastSuccessfulActivationCountersFetchPreference extends LongPreference {

    @Inject
    public LastSuccessfulActivationCountersFetchPreference(SharedPreferences preferences) {
        super(preferences, "lastSuccessfulActivationCountersFetch");
    }
}
