/*
 * Binds the "lastSuccessfulUsageSend" key to a LongPreference over the injected SharedPreferences,
 * provided as one scoped instance.
 */
package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LastSuccessfulUsageSendPreference extends LongPreference {

    @Inject
    public LastSuccessfulUsageSendPreference(SharedPreferences preferences) {
        super(preferences, "lastSuccessfulUsageSend");
    }
}
