package com.sellevex.toolkit.rx;

import android.util.Log;

import rx.Observer;

/**
 * Observer with empty callbacks, so callers override only what they need. Errors are logged and
 * never rethrown.
 */
public class ObserverAdapter<T> implements Observer<T> {

    private static final String TAG = "ObserverAdapter";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Logs only. After onError the subscription is terminated, so no further items arrive.
        Log.e(TAG, "Observable error", e);
    }

    @Override
    public void onNext(T t) {
    }
}
