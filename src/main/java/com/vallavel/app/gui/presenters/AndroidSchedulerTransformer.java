package com.vallavel.app.gui.presenters;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the source on the io scheduler and delivers its items on the main thread, where views may
 * be touched.
 */
public class AndroidSchedulerTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        // subscribeOn fixes where the source runs. observeOn moves only the notifications after it
        // to the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
