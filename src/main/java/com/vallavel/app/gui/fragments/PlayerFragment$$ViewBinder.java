package com.vallavel.app.gui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallavel.app.R;

public class PlayerFragment$$ViewBinder<T extends PlayerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so every id here must exist in
    // rad_fragment_player.
    view = finder.findRequiredView(source, R.id.rad_fragment_player_background_image_view, "field 'mBackgroundImageView'");
    target.mBackgroundImageView = finder.castView(view, R.id.rad_fragment_player_background_image_view, "field 'mBackgroundImageView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_player_current_track_image_view, "field 'mCurrentTrackImageView'");
    target.mCurrentTrackImageView = finder.castView(view, R.id.rad_fragment_player_current_track_image_view, "field 'mCurrentTrackImageView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_player_player_button_view, "field 'mPlayerButtonView'");
    target.mPlayerButtonView = finder.castView(view, R.id.rad_fragment_player_player_button_view, "field 'mPlayerButtonView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_player_volume_control_view, "field 'mVolumeControlView'");
    target.mVolumeControlView = finder.castView(view, R.id.rad_fragment_player_volume_control_view, "field 'mVolumeControlView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_player_artist_name_text_view, "field 'mArtistNameTextView'");
    target.mArtistNameTextView = finder.castView(view, R.id.rad_fragment_player_artist_name_text_view, "field 'mArtistNameTextView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_player_current_song_name_text_view, "field 'mCurrentSongNameTextView'");
    target.mCurrentSongNameTextView = finder.castView(view, R.id.rad_fragment_player_current_song_name_text_view, "field 'mCurrentSongNameTextView'");
    // The track list button is both a bound field and a click target, so one lookup serves both
    // and the message names both.
    view = finder.findRequiredView(source, R.id.rad_fragment_player_track_list_image_button, "field 'mTracklistImageButton' and method 'onPlayListClick'");
    target.mTracklistImageButton = finder.castView(view, R.id.rad_fragment_player_track_list_image_button, "field 'mTracklistImageButton'");
    // The debouncing listener drops a second tap that comes in quick succession, so a double tap
    // cannot open the track list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPlayListClick(p0);
      }
    });
    // The share button has no field, only a click handler, so its view is looked up but never
    // stored.
    view = finder.findRequiredView(source, R.id.rad_fragment_player_share_button, "method 'onShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
  }

  /**
   * Clears the view fields so the fragment no longer holds views after its view is destroyed; the
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mBackgroundImageView = null;
    target.mCurrentTrackImageView = null;
    target.mPlayerButtonView = null;
    target.mVolumeControlView = null;
    target.mArtistNameTextView = null;
    target.mCurrentSongNameTextView = null;
    target.mTracklistImageButton = null;
  }
}
