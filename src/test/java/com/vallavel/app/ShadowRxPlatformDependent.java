package com.vallavel.app;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 asks the system class loader for android.os.Build, whose copy on the test class path
 * cannot initialise outside Robolectric's sandbox; inside the sandbox the answer is the emulated
 * SDK level.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {

    /**
     * Robolectric runs this in place of the real lookup, so the answer is read from the sandbox's
     * Build class.
     */
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
