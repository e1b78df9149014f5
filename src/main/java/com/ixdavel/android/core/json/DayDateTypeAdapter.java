/*
 * Gson adapter for day-only dates in yyyy-MM-dd form. An empty string reads back as null, and
 * unparsable text becomes an IOException.
 */
package com.ixdavel.android.core.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DayDateTypeAdapter extends TypeAdapter<Date> {

    /**
     * The US locale keeps digits and separators fixed whatever the device language is.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        // Only the calendar day is written, so any time of day is lost on a round trip.
        out.value(dateFormat.format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        String value = in.nextString();
        try {
            // An empty string gives null instead of a parse error.
            return value == null || value.isEmpty() ? null : dateFormat.parse(value);
        } catch (ParseException e) {
            // The raw text becomes the exception message, with the parse error as its cause.
            throw new IOException(value, e);
        }
    }
}
