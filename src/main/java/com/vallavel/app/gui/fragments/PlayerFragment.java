package com.vallavel.app.gui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.devspark.robototextview.widget.RobotoTextView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.kennyc.bottomsheet.BottomSheet;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventCurrentTrackUpdated;
import com.vallavel.app.gui.activities.LoginActivityIntentBuilder;
import com.vallavel.app.gui.activities.TrackListActivityIntentBuilder;
import com.vallavel.app.gui.views.layouts.FavoriteToggleView;
import com.vallavel.app.gui.views.layouts.PlayerButtonView;
import com.vallavel.app.gui.views.widgets.volumecontroller.VolumeControlView;
import com.vallavel.app.managers.CurrentTrackManager;
import com.vallavel.app.utils.BlurTransform;
import com.vallavel.app.utils.Utils;
import com.vallavel.domain.CurrentTrack;
import com.vallavel.domain.Image;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

/**
 * Shows one radio's player: the current track's title, artist and cover, with a blurred copy of
 * the cover as background, plus favorite, share and track list actions.
 */
@FragmentWithArgs
public class PlayerFragment extends BaseFragment {

    /**
     * Filled from the "radio" argument by PlayerFragmentBuilder.injectArguments; the code below
     * dereferences it without a null check.
     */
    @NonNull
    @Arg(required = true)
    Radio mRadio;

    @Bind(R.id.rad_fragment_player_background_image_view)
    ImageView mBackgroundImageView;

    @Bind(R.id.rad_fragment_player_current_track_image_view)
    ImageView mCurrentTrackImageView;

    @Bind(R.id.rad_fragment_player_player_button_view)
    PlayerButtonView mPlayerButtonView;

    @Bind(R.id.rad_fragment_player_volume_control_view)
    VolumeControlView mVolumeControlView;

    @Bind(R.id.rad_fragment_player_artist_name_text_view)
    RobotoTextView mArtistNameTextView;

    @Bind(R.id.rad_fragment_player_current_song_name_text_view)
    RobotoTextView mCurrentSongNameTextView;

    @Bind(R.id.rad_fragment_player_track_list_image_button)
    ImageView mTracklistImageButton;

    /**
     * Last track reported for any radio, including other stations; the views only follow it when
     * its radio URL matches this station's stream URL.
     */
    private CurrentTrack mCurrentTrack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the favorite item in onCreateOptionsMenu is never built.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.rad_menu_player, menu);
        MenuItem item = menu.findItem(R.id.rad_menu_player_favorite);

        // A detached fragment has no context to build the toggle view from, so the favorite item
        // is hidden instead.
        if(getContext() == null) {
            item.setVisible(false);
            return;
        }

        FavoriteToggleView favoriteToggleView = new FavoriteToggleView(getContext());
        favoriteToggleView.setOnNotConnectedListener(new FavoriteToggleView.OnNotConnectedListener() {
            @Override
            public void onNotConnected() {
                // A favorite needs a signed-in user, so the toggle sends the user to login.
                startActivity(new LoginActivityIntentBuilder().build(getActivity()));
            }
        });
        favoriteToggleView.setRadio(mRadio);
        item.setActionView(favoriteToggleView);

        item.setVisible(true);

    }

    @OnClick(R.id.rad_fragment_player_share_button)
    public void onShareClick(View view) {
        Intent intent = Utils.getRadioShareIntent(mRadio);
        BottomSheet bottomSheet = BottomSheet.createShareBottomSheet(getActivity(),
                intent, R.string.rad_share_radio_sheet_title, true);

        // The share sheet can come back null, in which case nothing is shown.
        if (bottomSheet != null) {
            bottomSheet.show();
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_player;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateView(mRadio);

        CurrentTrack currentTrack = CurrentTrackManager.getInstance().getCurrentTrack();
        // A track playing on another station is ignored, and the station image is shown instead.
        if(currentTrack != null && currentTrack.getRadioUrl().equals(mRadio.getStreamUrl())) {
            mCurrentTrack = currentTrack;

            updateViewWithTrack(currentTrack.getTrack());

            updatePicture(currentTrack.getTrack());
        } else {
            updatePicture(null);
        }
    }

    private void updateView(Radio radio) {
        mPlayerButtonView.setRadio(radio);

        // INVISIBLE rather than GONE keeps the button's space so the layout does not shift between
        // radio kinds.
        mTracklistImageButton.setVisibility(radio.isVallavelRadio() ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateViewWithTrack(@NonNull Track track) {

        mArtistNameTextView.setText(track.getArtistName());
        mCurrentSongNameTextView.setText(track.getTitle());

        // A missing artist or title hides its row instead of leaving an empty line.
        mArtistNameTextView.setVisibility(track.getArtistName() != null ? View.VISIBLE : View.GONE);
        mCurrentSongNameTextView.setVisibility(track.getTitle() != null ? View.VISIBLE : View.GONE);
    }

    private void updatePicture(@Nullable Track track) {
        String imageUrl = null;
        // Falls back to the radio's image when there is no track or the track has no cover at
        // HEADER size.
        if (track != null && track.getCoverUrl(Image.HEADER) != null) {
            imageUrl = track.getCoverUrl(Image.HEADER);
        } else {
            imageUrl = mRadio.getImageUrl(Image.LARGE);
        }

        loadImage(imageUrl);
    }

    /**
     * A null url makes Picasso show no image rather than fail.
     */
    private void loadImage(String url) {
        // Both requests use the same url so the foreground and the blurred background always show
        // the same picture.
        Picasso.with(getContext()).load(url)
                .fit()
                .centerCrop()
                .noFade()
                .into(mCurrentTrackImageView);

        // Blurred copy of the same picture as background
        Picasso.with(getContext()).load(url)
                .resize(200, 200)
                .centerCrop()
                .transform(new BlurTransform(getActivity()))
                .noFade()
                .into(mBackgroundImageView);
    }

    @OnClick(R.id.rad_fragment_player_track_list_image_button)
    public void onPlayListClick(View view) {
        startActivity(new TrackListActivityIntentBuilder(mRadio).build(getActivity()));
    }

    @Subscribe
    public void onEventCurrentTrackUpdated(EventCurrentTrackUpdated event) {
        CurrentTrack currentTrack = event.getCurrentTrack();
        Timber.e("currentTrack : " + currentTrack);

        // Stored even for another station's track, so mCurrentTrack need not belong to this radio.
        mCurrentTrack = currentTrack;

        // A null event resets only the radio views; the last title, artist and picture stay on
        // screen.
        if(currentTrack == null) {
            updateView(mRadio);
        } else if(currentTrack.getRadioUrl().equals(mRadio.getStreamUrl()) ){
            updateViewWithTrack(currentTrack.getTrack());
            updatePicture(currentTrack.getTrack());
        }
    }

}
