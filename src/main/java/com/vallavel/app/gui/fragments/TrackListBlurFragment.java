package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.R;
import com.vallavel.app.gui.views.layouts.TrackListView;
import com.vallavel.app.utils.BlurTransform;
import com.vallavel.app.utils.Utils;
import com.vallavel.domain.Image;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;
import com.squareup.picasso.Picasso;

@FragmentWithArgs
public class TrackListBlurFragment extends BaseFragment {

    @Arg
    Radio mRadioArg;

    @Bind(R.id.rad_fragment_track_list_blur_background_image_view)
    ImageView mBackgroundImageView;

    @Bind(R.id.rad_fragment_track_list_blur_track_list_view)
    TrackListView mTrackListView;

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_track_list_blur;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTrackListView.setRadio(mRadioArg);
        // Each fetched current track replaces the background with a blurred copy of its cover.
        mTrackListView.setOnCurrentTrackFetchListener(this::updateBackgroundView);
        mTrackListView.setOnTrackClickListener((track, actionType) -> Utils.handleActionType(getActivity(), mRadioArg, track, actionType));
    }

    /**
     * Picasso loads asynchronously; resizing to 200x200 before blurring keeps the blur cheap, and
     * noFade swaps covers without a fade.
     */
    final void updateBackgroundView(Track track) {
        Picasso.with(getContext())
                .load(track.getCoverUrl(Image.MEDIUM))
                .resize(200, 200)
                .centerCrop()
                .noFade()
                .transform(new BlurTransform(getActivity()))
                .into(mBackgroundImageView);

    }

 }
