/*
 * Stores a Banners collection as Gson JSON under the "offersBanners" key. Its type and copy logic
 * are the same as in GiftsBannersPref; only the key differs.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.app.core.internal.prefs.prefs.CachedGsonSharedPreference;
import com.ixdavel.android.core.model.Banners;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OffersBannersPref extends CachedGsonSharedPreference<Banners> {
    @Inject
    public OffersBannersPref(SharedPreferences preferences, Gson gson) {
        super(preferences, "offersBanners", gson);
    }

    @Override
    public Type getType() {
        return new TypeToken<Banners>() {
        }.getType();
    }

    @Override
    public Banners copy(Banners source) {
        // Copies by adding all of source into a new Banners, so adding or removing items in the
        // result leaves source unchanged, while the elements themselves stay shared.
        Banners result = new Banners();
        result.addAll(source);

        return result;
    }
}
