package com.vallavel.app.utils;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallavel.app.R;

/**
 * Coloured snackbar helpers: red for errors, blue for info, green for success, orange for
 * warnings. Each string overload resolves its text from the parent's context.
 */
public class SnackbarUtils {


    public static Snackbar showError(View parent, @StringRes int message) {
        return showError(parent, parent.getContext().getString(message));
    }


    public static Snackbar showErrorInto(ViewGroup parent, @StringRes int message) {
        return showErrorInto(parent, parent.getContext().getString(message));
    }


    public static Snackbar showError(View parent, String message) {
        return show(parent, message, R.color.rad_pal_red);
    }


    public static Snackbar showErrorInto(ViewGroup parent, String message) {
        return showInto(parent, message, R.color.rad_pal_red);
    }


    public static Snackbar showInfo(View parent, @StringRes int message) {
        return showInfo(parent, parent.getContext().getString(message));
    }


    public static Snackbar showInfoInto(ViewGroup parent, @StringRes int message) {
        return showInfoInto(parent, parent.getContext().getString(message));
    }


    public static Snackbar showInfoInto(ViewGroup parent, String message) {
        return showInto(parent, message, R.color.rad_pal_blue);
    }


    public static Snackbar showInfo(View parent, String message) {
        return show(parent, message, R.color.rad_pal_blue);
    }


    public static Snackbar showSuccess(View parent, @StringRes int message) {
        return showSuccess(parent, parent.getContext().getString(message));
    }


    public static Snackbar showSuccess(View parent, String message) {
        return show(parent, message, R.color.rad_pal_green);
    }


    public static Snackbar showWarning(View parent, @StringRes int message) {
        return showWarning(parent, parent.getContext().getString(message));
    }


    public static Snackbar showWarning(View parent, String message) {
        return show(parent, message, R.color.rad_pal_orange);
    }

    public static Snackbar show(final View parent, String message, @ColorRes int color) {
        // A null parent returns null and shows nothing, so callers of show must handle null.
        if (parent == null) return null;
        Snackbar snackBar = getSnackBar(parent, message, color);
        snackBar.show();
        return snackBar;
    }

    /**
     * Adds the snackbar view straight into parent instead of calling show(). There is no null
     * check here, so parent must be non-null.
     */
    public static Snackbar showInto(final ViewGroup parent, String message, @ColorRes int color) {
        Snackbar snackBar = getSnackBar(parent, message, color);
        parent.addView(snackBar.getView());
        // Snackbar.LENGTH_SHORT is a duration flag, not a delay: a short snackbar shows 1500 ms.
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removes every child of parent, not only the snackbar, so parent should hold
                // nothing else.
                parent.removeAllViews();
            }
        }, 1500);

        return snackBar;
    }

    private static Snackbar getSnackBar(@NonNull View parent, String message, @ColorRes int color) {
        // These defaults, white text with a black action, apply to any colour not listed below.
        int contrastPrimary = R.color.rad_pal_white;
        int contrastSecondary = R.color.rad_pal_black;
        switch (color) {
            case R.color.rad_pal_green:
                contrastPrimary = R.color.rad_pal_black;
                contrastSecondary = R.color.rad_pal_white;
                break;
            case R.color.rad_pal_red:
                contrastPrimary = R.color.rad_pal_white;
                contrastSecondary = R.color.rad_pal_black;
                break;
            case R.color.rad_pal_orange:
                contrastPrimary = R.color.rad_pal_black;
                contrastSecondary = R.color.rad_pal_white;
                break;
            case R.color.rad_pal_blue:
                contrastPrimary = R.color.rad_pal_white;
                contrastSecondary = R.color.rad_pal_black;
                break;

        }

        // The action text uses the secondary contrast colour and the message uses the primary one,
        // so the two always differ.
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_SHORT)
                .setActionTextColor(parent.getContext().getResources().getColor(contrastSecondary));
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(parent.getContext().getResources().getColor(color));


        // Looks up the message view by the design library's snackbar_text id to recolour it.
        TextView tv = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(parent.getContext().getResources().getColor(contrastPrimary));
        return snackbar;
    }
}
