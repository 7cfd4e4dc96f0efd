package com.vallavel.app.gui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

/**
 * Base fragment that forwards each lifecycle callback to the Mosby MVP delegate, which creates,
 * attaches and detaches the presenter.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseFragment implements BaseMvpDelegateCallback<V, P>, MvpView {

    protected FragmentMvpDelegate<V, P> mMvpDelegate;
    protected P mPresenter;

    @NonNull
    protected FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }
        return mMvpDelegate;
    }

    /**
     * Instantiate a presenter instance
     *
     * @return The {@link MvpPresenter} for this view
     */
    @NonNull
    @Override
    public abstract P createPresenter();

    /**
     * Get the presenter instance
     *
     * @return The {@link MvpPresenter} for this view
     */
    @Override
    @NonNull
    public P getPresenter() {
        // Null until the delegate calls setPresenter, which happens during onCreate.
        return mPresenter;
    }

    /**
     * Set the presenter
     *
     * @param presenter The presenter instance
     */
    @Override
    public void setPresenter(@NonNull final P presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Whether this fragment retains its instance across configuration changes.
     *
     * @return the fragment's retainInstance flag
     */
    @Override
    public boolean isRetainInstance() {
        return getRetainInstance();
    }

    /**
     * Whether the presenter should be kept instead of destroyed and recreated.
     *
     * @return true, if the fragment retains its instance and the hosting
     * activity is going through a configuration change; false otherwise.
     */
    @Override
    public boolean shouldInstanceBeRetained() {
        // The activity is null once detached; that case counts as no configuration change, so the
        // presenter is not kept.
        FragmentActivity activity = getActivity();
        boolean changingConfig = false;
        if (activity != null) {
            changingConfig = activity.isChangingConfigurations();
        }

        return getRetainInstance() && changingConfig;
    }

    /**
     * Get the current mvp view.
     *
     * @return The current mvp view
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public V getMvpView() {
        return (V) this;
    }


    @CallSuper @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the delegate attaches the view, so subclasses' hook sees the view but not
        // yet an attached presenter.
        onAttachPresenter();
        getMvpDelegate().onViewCreated(view, savedInstanceState);
    }

    @CallSuper @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDestroyView();
    }

    @CallSuper @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMvpDelegate().onCreate(savedInstanceState);
    }

    @CallSuper @Override
    public void onDestroy() {
        // The hook runs while the presenter is still alive, before the delegate destroys it.
        onDetachPresenter();

        getMvpDelegate().onDestroy();
        super.onDestroy();
    }

    @CallSuper @Override
    public void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @CallSuper @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @CallSuper @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @CallSuper @Override
    public void onStop() {
        // Delegate stops before the framework, mirroring onStart's order in reverse.
        getMvpDelegate().onStop();
        super.onStop();
    }

    @CallSuper @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMvpDelegate().onActivityCreated(savedInstanceState);
    }

    @CallSuper @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getMvpDelegate().onAttach(activity);
    }

    @CallSuper @Override
    public void onDetach() {
        // Delegate detaches first, while getActivity() still returns the host.
        getMvpDelegate().onDetach();
        super.onDetach();
    }

    @CallSuper @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    protected void onAttachPresenter() {

    }

    protected void onDetachPresenter() {

    }
}
