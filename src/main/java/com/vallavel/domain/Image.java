package com.vallavel.domain;

import android.support.annotation.IntDef;

import com.sellevex.toolkit.ui.AppContext;
import com.sellevex.toolkit.utils.DeviceInfoUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.commons.lang3.StringUtils;

/**
 * Rewrites the size segment of an image URL to suit the screen density.
 */
public class Image {
    public static final int THUMB = 0;
    public static final int HEADER = 1;
    public static final int MEDIUM = 2;
    public static final int LARGE = 3;

    @IntDef({THUMB, HEADER, MEDIUM, LARGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * The path number becomes the base size times the density, capped at 3x. For example, MEDIUM
     * at density 2.0 gives 400, and THUMB at density 4.0 gives 48 × 3 = 144.
     */
    public static String getUrl(String url, @Type int type) {
        double ratio = DeviceInfoUtil.getDensity(AppContext.get());
        int size;

        switch (type) {
            case THUMB:
                size = 48;
                break;
            case HEADER:
                size = 128;
                break;
            case MEDIUM:
                size = 200;
                break;
            case LARGE:
            // Unknown types fall back to the largest size.
            default:
                size = 400;
                break;
        }

        if (ratio > 3.0) {
            ratio = 3.0;
        }

        // The compound assignment truncates to int. For example, 128 × 1.33 becomes 170.
        size *= ratio;
        // Replaces every /digits/ path segment, not just the first one.
        return StringUtils.replacePattern(url, "/([0-9]+)/", "/" + size + "/");
    }
}
