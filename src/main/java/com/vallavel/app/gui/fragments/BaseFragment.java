package com.vallavel.app.gui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.vallavel.app.gui.activities.SingleFragmentActivity;
import com.vallavel.basemodule.bus.BusProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * Base of the app's fragments: inflates getFragmentLayout() and binds its views, fills @Arg
 * fields from the arguments, and is registered on the bus while started.
 */
public abstract class BaseFragment extends Fragment implements SingleFragmentActivity.OnBackPress {

    private Dialog mDialog;

    protected abstract int getFragmentLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before subclass code, so @Arg fields can be read right after super.onCreate.
        injectArguments();
    }

    /**
     * FragmentArgs has no runtime injector: the committed XFragmentBuilder.injectArguments is
     * looked up by name. Fragments without @Arg fields have no Builder and are skipped.
     */
    private void injectArguments() {
        Class<?> builderClass;
        try {
            // Example: TextFragment looks up TextFragmentBuilder in the same package.
            builderClass = Class.forName(getClass().getName() + "Builder");
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            // getClass() is the runtime subclass, so injectArguments must be declared for exactly
            // that type. A Builder without it throws NoSuchMethodException, which is wrapped
            // below.
            builderClass.getMethod("injectArguments", getClass()).invoke(null, this);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside injectArguments, so the real cause is reported.
            throw new IllegalStateException(e.getCause());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Views are bound here, not in onViewCreated, because some subclasses override onViewCreated
     * without calling super.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the view to the container itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, while the fragment itself may live on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, when the views exist for @Subscribe methods to update.
        BusProvider.getBus().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, so no event reaches the fragment after it stops.
        BusProvider.getBus().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancels the dialog so it is not left attached to a destroyed window.
        cancelDialog();
        super.onDestroy();
    }

    /**
     * Called by SingleFragmentActivity on back and toolbar-home presses; by default the activity
     * finishes.
     */
    @Override
    public void onBackPress() {
        getActivity().finish();
    }

    public void showDialog(Dialog dialog) {
        // Only one dialog is kept; a new one cancels the previous.
        cancelDialog();
        mDialog = dialog;
        // The dialog must be non-null. A null dialog throws here, after the previous one has
        // already been cancelled.
        mDialog.show();
    }

    public void cancelDialog() {
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
    }
}
