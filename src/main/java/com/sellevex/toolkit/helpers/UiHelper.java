package com.sellevex.toolkit.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class UiHelper {

    /**
     * Hides the soft keyboard shown for the window of the given view.
     */
    public static void requestHideKeyboard(Context context, View view) {
        // Flags 0 hides the keyboard even if it was shown explicitly, unlike HIDE_IMPLICIT_ONLY.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
