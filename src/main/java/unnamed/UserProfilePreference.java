package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.UserProfile;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserProfilePreference extends ObservablePreference<UserProfile> {

    @Inject
    public UserProfilePreference(final SharedPreferences preferences, final Gson gson) {
        super(preferences, "userProfile", gson);
    }

    @Override
    public Type getType() {
        return new TypeToken<UserProfile>(){}.getType();
    }

    @Override
    public UserProfile copy(final UserProfile profile) {
        return new UserProfile(profile);
    }
}
