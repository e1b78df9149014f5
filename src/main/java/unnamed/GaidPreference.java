/*
 * Keeps a Gaid value under the "gaid" key through ObservablePreference, passing Gson and no extra
 * initial instance to the superclass.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.Gaid;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GaidPreference extends ObservablePreference<Gaid> {

    @Inject
    public GaidPreference(final SharedPreferences preferences, final Gson gson) {
        super(preferences, "gaid", gson);
    }

    @Override
    public Type getType() {
        return new TypeToken<Gaid>(){}.getType();
    }

    @Override
    public Gaid copy(final Gaid gaid) {
        // copy builds a distinct Gaid through its copy constructor, so ObservablePreference gets
        // an object separate from the argument.
        return new Gaid(gaid);
    }
}
