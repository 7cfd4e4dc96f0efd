package com.vallavel.business.bus;

import com.vallavel.domain.Radio;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Posted on the bus after the server confirms a favorite change; state is STATE_ADDED or
 * STATE_DELETED.
 */
public class EventRadioFavorite {

    public static final int STATE_ADDED = 0;
    public static final int STATE_DELETED = 1;
    private final Radio mRadio;
    private final int mState;

    public EventRadioFavorite(Radio radio, int state) {
        mRadio = radio;
        mState = state;
    }

    public Radio getRadio() {
        return mRadio;
    }

    public int getState() {
        return mState;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }
}
