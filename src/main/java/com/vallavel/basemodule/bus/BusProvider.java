package com.vallavel.basemodule.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Holds the one event bus of the app. Events posted off the main thread are re-posted to the main
 * Looper, so every subscriber receives them on the main thread.
 */
public class BusProvider {

    private static Bus sBus;

    private BusProvider() {
    }

    public static Bus getBus() {
        if (sBus == null) {
            sBus = new MainThreadBus();
        }
        return sBus;
    }

    /**
     * ThreadEnforcer.ANY lets any thread register and post; post itself hops to the main thread.
     */
    private static class MainThreadBus extends Bus {

        /**
         * Bound to the main looper, whichever thread first calls getBus.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        MainThreadBus() {
            super(ThreadEnforcer.ANY);
        }

        @Override
        public void post(final Object event) {
            // On the main thread delivery is synchronous; from any other thread post returns
            // before subscribers run.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Calls Bus.post directly, since the runnable already runs on the main
                        // thread.
                        MainThreadBus.super.post(event);
                    }
                });
            }
        }
    }
}
