/*
 * Keeps a Location under the "lastKnownLocation" key through ObservablePreference, handing Gson
 * and a newly constructed Location to the superclass constructor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.Location;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LastKnownLocationPreference extends ObservablePreference<Location> {

    @Inject
    public LastKnownLocationPreference(final SharedPreferences preferences, final Gson gson) {
        super(preferences, "lastKnownLocation", gson, new Location());
    }

    @Override
    public Type getType() {
        return new TypeToken<Location>(){}.getType();
    }

    @Override
    public Location copy(Location location) {
        // copy produces a distinct Location via its copy constructor.
        return new Location(location);
    }
}
