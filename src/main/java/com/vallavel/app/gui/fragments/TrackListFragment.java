package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.R;
import com.vallavel.app.gui.views.layouts.TrackListView;
import com.vallavel.app.utils.Utils;
import com.vallavel.domain.Radio;

@FragmentWithArgs
public class TrackListFragment extends BaseFragment {

    @Arg
    Radio mRadioArg;

    @Bind(R.id.rad_fragment_track_list_track_list_view)
    TrackListView mTrackListView;

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_track_list;
    }

    /**
     * Unlike the blur variant, this never calls super.onViewCreated, so base class setup there is
     * skipped.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mTrackListView.setRadio(mRadioArg);
        // Track clicks are handed to Utils with this fragment's radio and the chosen action.
        mTrackListView.setOnTrackClickListener((track, actionType) -> Utils.handleActionType(getActivity(), mRadioArg, track, actionType));
    }
}
