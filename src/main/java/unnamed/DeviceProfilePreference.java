/*
 * Keeps a DeviceProfile under the "deviceProfile" key through ObservablePreference. Unlike the
 * Banners and Location preferences, it passes no extra initial instance to the superclass
 * constructor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.DeviceProfile;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceProfilePreference extends ObservablePreference<DeviceProfile> {

    @Inject
    public DeviceProfilePreference(final SharedPreferences preferences, final Gson gson) {
        super(preferences, "deviceProfile", gson);
    }

    @Override
    public Type getType() {
        return new TypeToken<DeviceProfile>(){}.getType();
    }

    @Override
    public DeviceProfile copy(final DeviceProfile profile) {
        // copy goes through the DeviceProfile copy constructor, so the returned object is distinct
        // from the argument.
        return new DeviceProfile(profile);
    }
}
