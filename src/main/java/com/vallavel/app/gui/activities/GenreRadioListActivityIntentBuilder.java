package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallavel.domain.Genre;

/**
 * Builds and reads intents for GenreRadioListActivity under the "mGenre" key.
 */
public  final  class GenreRadioListActivityIntentBuilder {
  private final Genre mGenre;

  public GenreRadioListActivityIntentBuilder(Genre mGenre) {
    this.mGenre = mGenre;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, GenreRadioListActivity.class);
    intent.putExtra("mGenre", mGenre);
    return intent;
  }

  public static void inject(Intent intent,  GenreRadioListActivity target) {
    // An intent with no extras gives null here and the key check throws.
    Bundle extras = intent.getExtras();
    
    if (extras.containsKey("mGenre")) {
      target.mGenre = (Genre)extras.get("mGenre");
    } else {
      target.mGenre = null;
    }
    
  }

  /**
   * Reads the genre from an intent without needing an activity.
   */
  public static Genre getMGenre(Intent source) {
    Bundle extras = source.getExtras();
    
    if (extras.containsKey("mGenre")) {
      return (Genre)extras.get("mGenre");           
    }
    
    return null;
  }
}
