/*
 * Converts java.util.Date to and from JSON strings for Gson, using the pattern
 * yyyy-MM-dd'T'HH:mm:ss as wall-clock time in the Asia/Tehran zone, with no zone text. Both
 * directions share one SimpleDateFormat, which keeps mutable state, so every use happens while
 * holding its lock.
 */
package com.zenvomex.data.network;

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

/*
  Override GSON date serialize and deserialize
* */
public class UTCDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",  Locale.US);

    public UTCDateTypeAdapter(){
        // Setting the zone here fixes how an instant maps to text and back; without it the
        // device's default zone would apply.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
    }

    @Override
    public synchronized JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        synchronized (dateFormat){
            String dateString = dateFormat.format(src);
            return new JsonPrimitive(dateString);
        }
    }

    @Override
    public synchronized Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            {
        try {
            synchronized (dateFormat){
                // only the first 19 characters (date and time without fraction or zone) are parsed
                return dateFormat.parse(json.getAsString().substring(0, 19));
            }
        } catch (ParseException e) {
            // A parse failure is rethrown as JsonSyntaxException carrying the raw string. A string
            // shorter than 19 characters makes substring throw StringIndexOutOfBoundsException
            // instead.
            throw new JsonSyntaxException(json.getAsString(), e);
        }
    }

}
