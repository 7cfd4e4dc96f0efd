package com.vallavel.business.managers;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * The codes sent with radio and genre queries come from the default locale.
 */
public class LocaleManagerTest {

    /** The country and language codes are the locale's two-letter ones, not cut from ISO3 codes. */
    @Test
    public void codesAreTwoLetterCodesOfDefaultLocale() {
        // The default locale is shared by the whole JVM; it is restored in finally.
        final Locale saved = Locale.getDefault();
        // With ISO3 codes cut to two letters, "AUT" would give "AU" and "spa" would give "sp".
        Locale.setDefault(new Locale("es", "AT"));
        try {
            assertEquals("AT", LocaleManager.getInstance().getCurrentCountryCode().getCountryCode());
            assertEquals("es", LocaleManager.getInstance().getCurrentLanguageCode().getLanguageCode());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
