package com.sellevex.toolkit.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

@SuppressWarnings("deprecation")
public class CompatHelper {
    /**
     * A null view is ignored; API 16 renamed the removal method, so older releases need the
     * deprecated name.
     */
    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
            } else {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
    }

    /**
     * setBackground only exists from API 16, so older releases fall back to the deprecated call.
     */
    public static void setBackgroundDrawable(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    public static void setElevation(View view, int elevationInPx) {
        ViewCompat.setElevation(view, elevationInPx);
    }

    /**
     * getDimension converts the dimension resource to pixels before it is applied.
     */
    public static void setElevationResId(View view, @DimenRes int elevationResId) {
        ViewCompat.setElevation(view, view.getResources().getDimension(elevationResId));
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

}
