package com.sellevex.toolkit.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Singleton holder for a Context that resolves SharedPreferences files by name or by the
 * PreferenceFile enum.
 */
@Deprecated
@SuppressWarnings({"unused"})
public class PreferencesManager {

    private Context mContext;
    private static PreferencesManager sSharedInstance;

    // Lazy creation without synchronization. The instance has no Context until initialize is
    // called.
    public static PreferencesManager getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new PreferencesManager();
        }
        return sSharedInstance;
    }

    private PreferencesManager() {}

    // Must be called before any lookup, because both getPreferences branches dereference mContext.
    public void initialize(Context context) {
        mContext = context;
    }

    /**
     * Returns {@link android.content.SharedPreferences} file
     * <p/>
     * If file is not created, it will be created
     *
     * @param prefFileName - name of the preferences file
     *                     if null - returns {@link android.preference.PreferenceManager#getDefaultSharedPreferences(Context)}
     * @return {@link android.content.SharedPreferences}
     */
    public SharedPreferences getPreferences(@Nullable String prefFileName) {
        // A null name selects the app-wide default preferences. Any other name selects a private
        // file with that name.
        return prefFileName == null ?
                PreferenceManager.getDefaultSharedPreferences(mContext)
                    : mContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);

    }

    /**
     * Utility method for getting defined{@link android.content.SharedPreferences}
     *
     * Suggestion: if some specified <b>pref_file</b> is created, add description here!
     *
     * @param preferenceFile defined {@link com.sellevex.toolkit.managers.PreferencesManager.PreferenceFile}
     * @return {@link android.content.SharedPreferences}
     */
    public SharedPreferences getPrefFile(@NonNull PreferenceFile preferenceFile) {
        SharedPreferences sharedPref;
        // DEFAULT maps to the named file "default.pref", not to the app-wide default preferences
        // that getPreferences(null) returns.
        switch (preferenceFile) {
            case DEFAULT:
                sharedPref = getPreferences("default.pref");
                break;
            case SECURE:
                sharedPref = getPreferences("secure.pref");
                break;
            default:
                sharedPref = getPreferences(null);
                break;
        }
        return sharedPref;
    }

    public enum PreferenceFile {
        SECURE, DEFAULT
    }
}
