package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.R;

/**
 * Shows a page bundled with the app: mPath is relative to the assets folder, for example
 * "html/licenses.html".
 */
@FragmentWithArgs
public class LocalWebViewFragment extends BaseFragment {
    /**
     * Filled by LocalWebViewFragmentBuilder.injectArguments from the "path" bundle key.
     */
    @Arg
    String mPath;

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_local_web_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mPath is already set here, because onCreate injects the arguments before the view is
        // created. A null path becomes the text "null" in the URL.
        super.onViewCreated(view, savedInstanceState);
        ((WebView) view.findViewById(R.id.rad_fragment_local_web_view_web_view)).loadUrl("file:///android_asset/" + mPath);
    }
}
