package com.sellevex.toolkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the device: screen density and hardware features.
 */
public class DeviceInfoUtil {

    /**
     * Hardware features that can be asked for, each with its PackageManager name.
     */
    public enum Feature {
        CAMERA(PackageManager.FEATURE_CAMERA);

        /**
         * Private, yet hasFeature can read it because the enum is nested in the same class.
         */
        private final String mName;

        Feature(String name) {
            mName = name;
        }
    }

    public static float getDensity(Context context) {
        // Scale factor from dp to px, for example 1.0 at mdpi and 2.0 at xhdpi.
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean hasFeature(Context context, Feature feature) {
        return context.getPackageManager().hasSystemFeature(feature.mName);
    }
}
