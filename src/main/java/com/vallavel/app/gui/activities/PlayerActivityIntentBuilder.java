package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallavel.domain.Radio;

/**
 * Builds and reads intents for PlayerActivity under the "radio" key.
 */
public  final  class PlayerActivityIntentBuilder {
  private final Radio radio;

  public PlayerActivityIntentBuilder(Radio radio) {
    this.radio = radio;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, PlayerActivity.class);
    intent.putExtra("radio", radio);
    return intent;
  }

  public static void inject(Intent intent,  PlayerActivity target) {
    // An intent with no extras gives null here and the key check throws.
    Bundle extras = intent.getExtras();
    
    if (extras.containsKey("radio")) {
      target.mRadio = (Radio)extras.get("radio");
    } else {
      target.mRadio = null;
    }
    
  }

  public static Radio getMRadio(Intent source) {
    Bundle extras = source.getExtras();
    
    if (extras.containsKey("radio")) {
      return (Radio)extras.get("radio");           
    }
    
    return null;
  }
}
