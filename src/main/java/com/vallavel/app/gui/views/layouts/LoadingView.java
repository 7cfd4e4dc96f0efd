package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Loading view of an LCE screen: an indeterminate progress wheel centred in the view's area.
 */
public class LoadingView extends FrameLayout
{
    public LoadingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // Wrap-content with centre gravity keeps the wheel at its natural size, in the middle of
        // the frame.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
