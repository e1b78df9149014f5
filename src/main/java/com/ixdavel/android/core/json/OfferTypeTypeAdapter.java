/*
 * Gson adapter that writes an OfferType as its toString text and reads it back through
 * OfferType.fromString.
 */
package com.ixdavel.android.core.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ixdavel.android.core.model.OfferType;

import java.io.IOException;

public class OfferTypeTypeAdapter extends TypeAdapter<OfferType> {

    @Override
    public void write(JsonWriter out, OfferType value) throws IOException {
        // A null value throws NullPointerException here.
        out.value(value.toString());
    }

    @Override
    public OfferType read(JsonReader in) throws IOException {
        String value = in.nextString();
        return OfferType.fromString(value);
    }
}
