package com.vallavel.app.bus;

import android.support.annotation.Nullable;

import com.vallavel.domain.Radio;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Bus event for the player state; BaseActivity reads state 0 and 1 as showing the floating player,
 * and animates it on 2 or on the first 1.
 */
public class EventRadio {

    @Nullable
    private final Radio mCurrentRadio;
    private final int mState;

    public EventRadio(@Nullable Radio currentRadio, int state) {
        mCurrentRadio = currentRadio;
        mState = state;
    }

    @Nullable
    public Radio getCurrentRadio() {
        return mCurrentRadio;
    }

    public int getState() {
        return mState;
    }

    @Override
    public String toString() {
        // Lists every field by reflection, so new fields show up in logs with no extra code.
        return ReflectionToStringBuilder.toString(this);
    }

}
