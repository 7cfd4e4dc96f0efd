package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallavel.domain.Genre;

/**
 * Builds and reads intents for GenreActivity; genreParent is optional.
 */
public  final  class GenreActivityIntentBuilder {
  private Genre genreParent;
          
  public GenreActivityIntentBuilder genreParent(Genre genreParent) {
    this.genreParent = genreParent;
    return this;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, GenreActivity.class);
    // A null parent still writes the key, which inject then reads as null.
    intent.putExtra("genreParent", genreParent);
    return intent;
  }

  public static void inject(Intent intent,  GenreActivity target) {
    // An intent with no extras gives null here and the key check throws.
    Bundle extras = intent.getExtras();
    
    if (extras.containsKey("genreParent")) {
      target.mGenreParent = (Genre)extras.get("genreParent");
    } else {
      target.mGenreParent = null;
    }
    
  }

  public static Genre getMGenreParent(Intent source) {
    Bundle extras = source.getExtras();
    
    if (extras.containsKey("genreParent")) {
      return (Genre)extras.get("genreParent");           
    }
    
    return null;
  }
}
