package com.vallavel.business.net.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeAdapter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    /**
     * The pattern has no zone designator. Parsing and printing both use the formatter's default
     * zone, so the string carries no offset.
     */
    DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    @Override
    public DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // A JSON null becomes a null DateTime. Text that does not match the pattern makes
        // parseDateTime throw.
        return json.isJsonNull() ? null : dtf.parseDateTime(json.getAsString());
    }

    @Override
    public JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context) {
        // A null DateTime yields null, so Gson emits a JSON null.
        return src != null ? new JsonPrimitive(dtf.print(src)) : null;
    }
}
