package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.vallavel.app.R;

/**
 * Error view of an LCE screen: a centred message. It sets no click listener of its own, so the
 * retry listener MvpLceFragment sets on it receives the clicks.
 */
public class ErrorView extends TextView
{
    public ErrorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Gravity centres the text inside the view's bounds, whatever size the layout gives it.
        setGravity(Gravity.CENTER);
        // A text given in the layout wins over the default message.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.rad_view_error_message);
        }
    }
}
