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
        // Fallback used when the locale has no three-letter country code.
        String countryCode = "en";
        try {
            Locale locale = getUserLocale();
            // Takes the first two letters of the ISO 3 code, e.g. "FRA" gives "FR", not always
            // equal to the two-letter code ("DEU" gives "DE", "AUT" gives "AU").
            countryCode = StringUtils.substring(locale.getISO3Country(), 0, 2);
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
            // Same truncation, e.g. "fra" gives "fr" but "deu" gives "de" and "spa" gives "sp".
            languageCode = StringUtils.substring(locale.getISO3Language(), 0, 2);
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
