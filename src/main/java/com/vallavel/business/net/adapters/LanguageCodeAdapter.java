package com.vallavel.business.net.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.vallavel.domain.LanguageCode;

import java.lang.reflect.Type;

public class LanguageCodeAdapter implements JsonDeserializer<LanguageCode>, JsonSerializer<LanguageCode> {
    @Override
    public LanguageCode deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        // A JSON null becomes a null LanguageCode. Any other element is wrapped as its raw string.
        return json.isJsonNull() ? null : new LanguageCode(json.getAsString());
    }

    @Override
    public JsonElement serialize(final LanguageCode src, final Type typeOfSrc, final JsonSerializationContext context) {
        // A null code returns null, so Gson writes a JSON null.
        return src != null ? new JsonPrimitive(src.getLanguageCode()) : null;
    }
}
