/*
 * Gson adapter using the formatter returned by DateFormatters.localIso8601() for both directions.
 * An empty string reads as null, and unparsable text becomes an IOException.
 */
package com.ixdavel.android.core.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import unnamed.DateFormatter2;
import unnamed.DateFormatters;

public class LocalTZISO8601DateTypeAdapter extends TypeAdapter<Date> {

    /**
     * Only the formatter's source differs from ISO8601DateTypeAdapter; reading and writing work
     * the same way.
     */
    private final DateFormatter2 iso8601Formatter = DateFormatters.localIso8601();

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        out.value(iso8601Formatter.format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        String value = in.nextString();
        try {
            // An empty string gives null instead of a parse error.
            return value == null || value.isEmpty() ? null : iso8601Formatter.parse(value);
        } catch (ParseException e) {
            // The raw text becomes the exception message, with the parse error as its cause.
            throw new IOException(value, e);
        }
    }
}
