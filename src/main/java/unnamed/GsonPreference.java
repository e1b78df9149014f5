/*
 * Keeps one value of type T as a JSON string under a SharedPreferences key by layering Gson on
 * StringPreference. save() serialises the value and writes it through setValue, and readValue()
 * reads the string back and parses it into the Type the caller names.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import timber.log.Timber;

/**
 * Stores values as JSON in the shared preferences.
 *
 * @param <T> the type of the value.
 */
public class GsonPreference<T> extends StringPreference {

    protected final Gson gson;

    /**
     * Keeps StringPreference's default of "", which Gson parses to null, so readValue() returns
     * null until something is saved.
     */
    public GsonPreference(SharedPreferences owner, String key, Gson gson) {
        super(owner, key);
        this.gson = gson;
    }

    public GsonPreference(SharedPreferences owner, String key, Gson gson, T defaultValue) {
        super(owner, key, gson.toJson(defaultValue));
        this.gson = gson;
    }

    public void save(T value) {
        try {
            super.setValue(gson.toJson(value));
        } catch(IncompatibleClassChangeError error) {
            // log and ignore
            Timber.e(error, "");
        }
    }

    public T readValue(Type type) {
        try {
            // Only malformed JSON is caught; it is logged and reported as null, the same as an
            // absent value.
            return gson.fromJson(super.getValue(), type);
        } catch(JsonSyntaxException e) {
            Timber.w(e, GsonPreference.class.getSimpleName());
            return null;
        }
    }

}
