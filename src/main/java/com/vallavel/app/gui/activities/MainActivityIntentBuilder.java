package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;

/**
 * MainActivity takes no extras, so build adds none.
 */
public  final  class MainActivityIntentBuilder {
  

  public MainActivityIntentBuilder() {
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    return intent;
  }

  public static void inject(Intent intent,  MainActivity target) {
    // Reads nothing; there are no fields to inject.
    intent.getExtras();
    
  }

}
