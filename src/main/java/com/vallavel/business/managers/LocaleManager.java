package com.vallavel.business.managers;

import android.support.annotation.NonNull;

import com.vallavel.domain.CountryCode;
import com.vallavel.domain.LanguageCode;

import java.util.Locale;
import java.util.MissingResourceException;

import org.apache.commons.lang3.StringUtils;

public class LocaleManager {

    private static LocaleManager sSharedInstance;

    private LocaleManager() {
    }

    public static LocaleManager getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new LocaleManager();
        }
        return sSharedInstance;
    }

    @NonNull
    public CountryCode getCurrentCountryCode() {
        // Fallback used when the locale has no country.
        String countryCode = "en";
        try {
            Locale locale = getUserLocale();
            // The two-letter code, e.g. "AT" for Austria.
            countryCode = StringUtils.defaultIfEmpty(locale.getCountry(), countryCode);
        } catch (MissingResourceException e) {
            // Nothing to do
        }
        return new CountryCode(countryCode);
    }

    @NonNull
    public LanguageCode getCurrentLanguageCode() {
        String languageCode = "en";
        try {
            Locale locale = getUserLocale();
            // The two-letter code, e.g. "es" for Spanish.
            languageCode = StringUtils.defaultIfEmpty(locale.getLanguage(), languageCode);
        } catch (MissingResourceException e) {
            // Nothing to do
        }
        return new LanguageCode(languageCode);
    }

    @NonNull
    public Locale getUserLocale() {
        // The process default locale, not the app's own language setting.
        return Locale.getDefault();
    }
}
