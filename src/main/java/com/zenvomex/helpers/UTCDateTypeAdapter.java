/*
 * Converts java.util.Date to and from JSON strings for Gson using the pattern
 * yyyy-MM-dd'T'HH:mm:ss, formatting and parsing wall-clock time in the Asia/Tehran zone. A single
 * SimpleDateFormat serves both directions, and each use holds a lock on it because that class
 * keeps mutable state while formatting or parsing.
 */
package com.zenvomex.helpers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UTCDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    private final DateFormat dateFormat;

    public UTCDateTypeAdapter() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
    }

    @Override
    public synchronized JsonElement serialize(Date date, Type type,
                                              JsonSerializationContext jsonSerializationContext) {
        synchronized (dateFormat) {
            String dateFormatAsString = dateFormat.format(date);
            return new JsonPrimitive(dateFormatAsString);
        }
    }

    @Override
    public synchronized Date deserialize(JsonElement jsonElement, Type type,
                                         JsonDeserializationContext jsonDeserializationContext) {
        try {
            synchronized (dateFormat) {
                // Only the first 19 characters, which match the pattern's length, are parsed, so
                // fractional seconds or an offset after them are ignored and the time is read as
                // Tehran time. A string shorter than 19 characters makes substring throw
                // StringIndexOutOfBoundsException, which this method does not catch.
                return dateFormat.parse(jsonElement.getAsString()
                        .substring(0, 19));
            }
        } catch (ParseException e) {
            // A parse failure is rethrown as Gson's JsonSyntaxException, carrying the raw string.
            throw new JsonSyntaxException(jsonElement.getAsString(), e);
        }
    }
}
