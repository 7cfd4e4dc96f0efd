package com.vallavel.app.utils;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.kennyc.bottomsheet.BottomSheet;
import com.sellevex.toolkit.utils.SocialUtil;
import com.vallavel.app.R;
import com.vallavel.app.gui.adapters.TrackListAdapter;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;

public class Utils {

    public static Intent getRadioShareIntent(Radio radio) {
        String title = radio.getName();
        String body = radio.getName() + " " + radio.getPageUrl();
        return SocialUtil.createShareIntent(title, body);
    }

    public static Intent searchStoreIntent(String query) {

        return new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://market.android.com/search?c=music&q=" + Uri.encode(query)));
    }

    public static Intent searchWeb(String query) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, query); // query contains search string
        return intent;
    }

    // actionType: one of TrackListAdapter's ACTION_TYPE_* values
    public static void handleActionType(final FragmentActivity activity, final Radio radio, final Track track, int actionType) {

        // The query is the artist, then " , ", then the title. For example, "Artist , Title". With
        // no artist it is the title alone.
        String artistName = track.getArtistName() != null ? track.getArtistName() + " , " : "";
        final String query = artistName + track.getTitle();
        // Any other action type does nothing.
        switch (actionType) {
            case TrackListAdapter.ACTION_TYPE_SEARCH_STORE:
                activity.startActivity(Utils.searchStoreIntent(query));
                break;
            case TrackListAdapter.ACTION_TYPE_SEARCH_WEB:
                activity.startActivity(Utils.searchWeb(query));
                break;
            case TrackListAdapter.ACTION_TYPE_SHARE:
                // The share uses the radio's name and page URL, not the track query built above.
                final BottomSheet shareBottomSheet = BottomSheet.createShareBottomSheet(activity, Utils.getRadioShareIntent(radio), R.string.rad_share_track_sheet_title, true);
                // A null sheet is skipped instead of shown.
                if (shareBottomSheet != null) {
                    shareBottomSheet.show();
                }
                break;
        }
    }
}
