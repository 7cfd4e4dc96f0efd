package com.vallavel.domain;

/**
 * Immutable wrapper around the raw code string. The value is not checked and may be null.
 */
public class CountryCode {
    private final String mCountryCode;

    public CountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public String toString() {
        // Returns the raw code, which may be null.
        return mCountryCode;
    }

}
