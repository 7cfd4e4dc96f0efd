package com.vallavel.domain;

/**
 * Immutable wrapper around the raw language string. It is not validated and may be null.
 */
public class LanguageCode {
    private final String mLanguageCode;

    public LanguageCode(String languageCode) {
        mLanguageCode = languageCode;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    @Override
    public String toString() {
        // Returns the raw code, which may be null.
        return mLanguageCode;
    }

}
