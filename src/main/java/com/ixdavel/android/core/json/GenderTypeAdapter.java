/*
 * Gson adapter that writes a Gender as its toString text and reads it back through
 * Gender.fromString.
 */
package com.ixdavel.android.core.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ixdavel.android.core.model.meed.accounts.Gender;

import java.io.IOException;

public class GenderTypeAdapter extends TypeAdapter<Gender> {

    @Override
    public void write(JsonWriter out, Gender value) throws IOException {
        // A null value throws NullPointerException here.
        out.value(value.toString());
    }

    @Override
    public Gender read(JsonReader in) throws IOException {
        String value = in.nextString();
        return Gender.fromString(value);
    }
}
