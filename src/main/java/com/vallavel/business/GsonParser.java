package com.vallavel.business;

import com.google.gson.GsonBuilder;
import com.vallavel.business.net.adapters.CountryCodeAdapter;
import com.vallavel.business.net.adapters.DateTimeAdapter;
import com.vallavel.business.net.adapters.LanguageCodeAdapter;
import com.vallavel.domain.CountryCode;
import com.vallavel.domain.LanguageCode;

import org.joda.time.DateTime;

public class GsonParser {

    /**
     * Returns a fresh builder each call so callers can add settings before building their own
     * Gson.
     */
    public static GsonBuilder getGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        // Each adapter is bound to its exact class; subclasses of these types are not covered by
        // this registration.
        builder.registerTypeAdapter(DateTime.class, new DateTimeAdapter());
        builder.registerTypeAdapter(CountryCode.class, new CountryCodeAdapter());
        builder.registerTypeAdapter(LanguageCode.class, new LanguageCodeAdapter());
        return builder;
    }
}
