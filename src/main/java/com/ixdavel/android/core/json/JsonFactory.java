package com.ixdavel.android.core.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's one Gson setup: only fields marked with @Expose are read and written, each under its
 * @SerializedName; the models name their own type adapters with @JsonAdapter.
 */
public final class JsonFactory {

    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    private JsonFactory() {
    }

    public static Gson provideGson() {
        return GSON;
    }
}
