package com.vallavel.business.net.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.vallavel.domain.CountryCode;

import java.lang.reflect.Type;

public class CountryCodeAdapter implements JsonDeserializer<CountryCode>, JsonSerializer<CountryCode> {
    @Override
    public CountryCode deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        // A JSON null becomes a null CountryCode. Any other element is read as a string and
        // wrapped as it is, without validation.
        return json.isJsonNull() ? null : new CountryCode(json.getAsString());
    }

    @Override
    public JsonElement serialize(final CountryCode src, final Type typeOfSrc, final JsonSerializationContext context) {
        // A null code returns null instead of a JsonPrimitive, so Gson writes it as a JSON null.
        return src != null ? new JsonPrimitive(src.getCountryCode()) : null;
    }
}
