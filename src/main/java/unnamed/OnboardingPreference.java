package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnboardingPreference extends BooleanPreference {

    @Inject
    public OnboardingPreference(final SharedPreferences preferences) {
        super(preferences, "onboardingCompleted");
    }
}
