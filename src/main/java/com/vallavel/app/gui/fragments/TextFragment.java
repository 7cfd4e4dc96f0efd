package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.R;

/**
 * Shows a plain text, scrollable.
 */
@FragmentWithArgs
public class TextFragment extends BaseFragment {
    /**
     * Filled by TextFragmentBuilder.injectArguments from the "text" bundle key.
     */
    @Arg
    String mText;

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_text;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mText is set in onCreate, before the view exists. A null text leaves the view empty.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.rad_fragment_text_text_view)).setText(mText);
    }
}
