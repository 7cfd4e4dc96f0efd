package com.vallavel.app.bus;

/**
 * Posted on the bus from BaseActivity.onStart and BaseActivity.onDestroy, carrying one of the
 * constants below.
 */
public class EventActivityLifecycle {

    public static final int ON_START = 1;
    public static final int ON_DESTROY = 2;

    private int mEvent;

    public EventActivityLifecycle(int event) {
        mEvent = event;
    }

    public int getEvent() {
        return mEvent;
    }

}
