package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;

public final class SearchActivityIntentBuilder
{

    public Intent build(Context context)
    {
        // No extras are added, so the started activity has nothing to inject.
        Intent intent = new Intent(context, com.vallavel.app.gui.activities.SearchActivity.class);
        return intent;
    }

    public static void inject(Intent intent, SearchActivity target)
    {
        // The result is discarded; SearchActivity has no extra fields to fill.
        intent.getExtras();
    }

}
