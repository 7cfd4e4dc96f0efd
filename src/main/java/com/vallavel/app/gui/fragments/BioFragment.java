package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import butterknife.Bind;

import com.devspark.robototextview.widget.RobotoTextView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.R;
import com.vallavel.domain.Artist;

import org.apache.commons.lang3.StringUtils;

@FragmentWithArgs
public class BioFragment extends BaseFragment {
    /**
     * Filled by BioFragmentBuilder.injectArguments from the "artist" bundle key.
     */
    @Arg
    Artist mArtist;

    @Bind(R.id.rad_fragment_artist_biography_bio_text_view)
    RobotoTextView mBioTextView;
    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_artist_biography;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String text = mArtist.getBiographyHtmlFormatted();
        // An empty or null biography leaves the text view at its layout default instead of showing
        // blank HTML.
        if(StringUtils.isNotEmpty(text))
            mBioTextView.setText(Html.fromHtml(text));
    }
}
