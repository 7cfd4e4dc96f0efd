package com.vallavel.app.gui.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Presenter that loads its model through one Rx subscription at a time. Results reach onNext,
 * onError and onCompleted on the main thread.
 */
public abstract class MvpRxPresenter<V extends MvpView, M> extends MvpBasePresenter<V> {

    /**
     * The running request; a new subscribe or a detached view ends it, because getView() returns
     * null once the view is detached.
     */
    private Subscription mSubscription;

    protected void subscribe(Observable<M> observable) {
        // Cancels the previous request first, so a late result from it cannot overwrite the new
        // one.
        unsubscribe();
        // The Subscriber forwards to the abstract callbacks and delivers nothing after it is
        // unsubscribed.
        mSubscription = observable.compose(new AndroidSchedulerTransformer<M>()).subscribe(new Subscriber<M>() {
            @Override
            public void onCompleted() {
                MvpRxPresenter.this.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                MvpRxPresenter.this.onError(e);
            }

            @Override
            public void onNext(M m) {
                MvpRxPresenter.this.onNext(m);
            }
        });
    }

    private void unsubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            // Nulled so that repeated calls, from detachView and the next subscribe, skip the
            // cancel.
            mSubscription = null;
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        unsubscribe();
    }

    protected abstract void onNext(M data);

    protected abstract void onError(Throwable e);

    protected abstract void onCompleted();
}
