/*
 * Gson adapter that writes a CheckMode as its toString text and reads it back through
 * CheckMode.fromString.
 */
package com.ixdavel.android.core.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ixdavel.android.core.model.CheckMode;

import java.io.IOException;

public class CheckModeTypeAdapter extends TypeAdapter<CheckMode> {

    @Override
    public void write(JsonWriter out, CheckMode value) throws IOException {
        // A null value throws NullPointerException here.
        out.value(value.toString());
    }

    @Override
    public CheckMode read(JsonReader in) throws IOException {
        String value = in.nextString();
        return CheckMode.fromString(value);
    }
}
