/*
 * Stores one ShareStatistics as Gson JSON under the "shareStatistics" key. It gives the base class
 * the reflected type for deserializing and a copy routine.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.app.core.internal.prefs.prefs.CachedGsonSharedPreference;
import com.ixdavel.android.core.model.ShareStatistics;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareStatisticsPref extends CachedGsonSharedPreference<ShareStatistics> {
    @Inject
    public ShareStatisticsPref(SharedPreferences preferences, Gson gson) {
        super(preferences, "shareStatistics", gson);
    }

    @Override
    public Type getType() {
        return new TypeToken<ShareStatistics>() {
        }.getType();
    }

    @Override
    public ShareStatistics copy(ShareStatistics source) {
        // Copies through the ShareStatistics copy constructor, so the returned object is distinct
        // from source.
        return new ShareStatistics(source);
    }
}
