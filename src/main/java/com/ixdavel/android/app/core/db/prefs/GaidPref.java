/*
 * Stores one Gaid as Gson JSON under the "gaid" key. It supplies the reflected type and a copy
 * routine to the base class. It adds isChanged, which compares a candidate value with the stored
 * one.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.app.core.internal.prefs.prefs.CachedGsonSharedPreference;
import com.ixdavel.android.core.model.Gaid;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GaidPref extends CachedGsonSharedPreference<Gaid> {
    @Inject
    public GaidPref(SharedPreferences preferences, Gson gson) {
        super(preferences, "gaid", gson);
    }

    @Override
    public Type getType() {
        return new TypeToken<Gaid>() {
        }.getType();
    }

    @Override
    public Gaid copy(Gaid source) {
        // Copies through the Gaid copy constructor, returning a distinct object.
        return new Gaid(source);
    }

    /**
     * Loads the stored value by its reflected type and compares it using the candidate's equals. A
     * null argument throws NullPointerException. If the stored value comes back null, the equals
     * contract makes it count as changed.
     */
    public boolean isChanged(Gaid gaid) {
        final Gaid storedGaid = get(getType());
        return !gaid.equals(storedGaid);
    }
}
