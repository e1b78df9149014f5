/*
 * Gson adapter that stores a GiftRedemptionMethod as the key from toKey and rebuilds it with
 * fromKey, so JSON holds the key rather than the enum name.
 */
package com.ixdavel.android.core.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ixdavel.android.core.model.GiftRedemptionMethod;

import java.io.IOException;

public class GiftRedemptionMethodTypeAdapter extends TypeAdapter<GiftRedemptionMethod> {
    @Override
    public void write(JsonWriter out, GiftRedemptionMethod value) throws IOException {
        // A null value throws NullPointerException here.
        out.value(value.toKey());
    }

    @Override
    public GiftRedemptionMethod read(JsonReader in) throws IOException {
        String key = in.nextString();
        return GiftRedemptionMethod.fromKey(key);
    }
}
