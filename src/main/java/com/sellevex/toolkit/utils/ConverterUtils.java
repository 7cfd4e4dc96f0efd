package com.sellevex.toolkit.utils;

import android.content.Context;

public class ConverterUtils {

    /**
     * Converts density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Example: 12 dp at density 2.625 gives 31.5, which rounds to 32 px.
        return Math.round(dp * DeviceInfoUtil.getDensity(context));
    }
}
