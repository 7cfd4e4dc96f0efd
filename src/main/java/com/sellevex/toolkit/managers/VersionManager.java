package com.sellevex.toolkit.managers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.sellevex.toolkit.twig.Twig;

import java.util.HashMap;
import java.util.Map;

/**
 * Class manager for determining first launch of this app or any version of this app
 */
@SuppressWarnings({"unused"})
public class VersionManager {
    // Preference key that tracks the first launch of the app as a whole, independent of any
    // version name.
    private static final String FIRST_LAUNCH_KEY = "first_launch";

    private static VersionManager sSharedInstance;

    private Context mContext;
    // Holds the first-launch flags as they were at initialize time. Later lookups never see the
    // values written afterwards.
    private Map<String, Boolean> mIsFirstLaunchMap = new HashMap<>();

    private VersionManager() {}

    public static VersionManager getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new VersionManager();
        }
        return sSharedInstance;
    }

    /**
     * Must be initialized first<br>
     *
     * Checks if the app has first launch.
     *
     * @param context {@link android.content.Context}
     * @param appVersionName - name of the current app version
     */
    public void initialize(Context context, String appVersionName) {
        // The Context has to be set first, because the isStoredFirstLaunch and saveFirstLaunch
        // calls below run checkInit.
        mContext = context;
        // Reading both flags before saving is what lets this launch still report true. Swapping
        // the order would make every launch report false.
        mIsFirstLaunchMap.put(FIRST_LAUNCH_KEY, isStoredFirstLaunch(FIRST_LAUNCH_KEY));
        mIsFirstLaunchMap.put(appVersionName, isStoredFirstLaunch(appVersionName));
        // Logs every flag captured for this launch, under this class's simple name.
        for (Map.Entry<String, Boolean> stringBooleanEntry : mIsFirstLaunchMap.entrySet()) {
            Twig.i(VersionManager.class.getSimpleName(), " : " + stringBooleanEntry.getKey() + " "
                    + String.valueOf(stringBooleanEntry.getValue()));
        }
        // Writes false for both keys, so every later initialize with the same version name
        // captures false.
        saveFirstLaunch(appVersionName);
        saveFirstLaunch(FIRST_LAUNCH_KEY);
    }

    private boolean isStoredFirstLaunch(String appVersion) {
        checkInit();
        // A key that was never written defaults to true, which is how a first launch is detected.
        return mContext.getSharedPreferences(VersionManager.class.getSimpleName(), Context.MODE_PRIVATE)
                        .getBoolean(appVersion, true);
    }

    private void checkInit() {
        if (mContext == null) {
            throw new IllegalStateException("Manager must be initialized");
        }
    }

    /**
     * Find out is it first launch of current version of app
     *
     * @param appVersionName the version which needs to be checked
     * @return true if it is the current launch is the first, otherwise false
     */
    public boolean isFirstLaunch(@NonNull String appVersionName) {
        // Only FIRST_LAUNCH_KEY and the version names passed to initialize have entries in the
        // map; this launch is not the first of any other version.
        checkInit();
        return Boolean.TRUE.equals(mIsFirstLaunchMap.get(appVersionName));
    }

    /**
     * Find out is it first launch of app
     *
     * @return true if it is the current launch is the first, otherwise false
     */
    public boolean isAppFirstLaunch() {
        checkInit();
        return mIsFirstLaunchMap.get(FIRST_LAUNCH_KEY);
    }

    /**
     * Set the current value for version of app.
     *
     * @param appVersionName the version which needs to be set
     */
    private void saveFirstLaunch(@NonNull String appVersionName) {
        checkInit();
        mContext.getSharedPreferences(VersionManager.class.getSimpleName(), Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(appVersionName, false)
                        .apply();
    }
}
