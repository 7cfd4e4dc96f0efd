package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallavel.domain.Artist;

/**
 * Builds and reads intents for ArtistDetailsActivity under the "artist" key.
 */
public  final  class ArtistDetailsActivityIntentBuilder {
  private final Artist artist;

  public ArtistDetailsActivityIntentBuilder(Artist artist) {
    this.artist = artist;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, ArtistDetailsActivity.class);
    intent.putExtra("artist", artist);
    return intent;
  }

  public static void inject(Intent intent,  ArtistDetailsActivity target) {
    Bundle extras = intent.getExtras();
    
    // getExtras returns null for an intent with no extras, which would throw here.
    if (extras.containsKey("artist")) {
      target.mArtist = (Artist)extras.get("artist");
    } else {
      target.mArtist = null;
    }
    
  }

  public static Artist getMArtist(Intent source) {
    Bundle extras = source.getExtras();
    
    if (extras.containsKey("artist")) {
      return (Artist)extras.get("artist");           
    }
    
    return null;
  }
}
