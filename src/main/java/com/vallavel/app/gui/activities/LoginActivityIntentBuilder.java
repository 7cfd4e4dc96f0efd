package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;

/**
 * LoginActivity takes no extras, so build adds none.
 */
public  final  class LoginActivityIntentBuilder {
  

  public LoginActivityIntentBuilder() {
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    return intent;
  }

  public static void inject(Intent intent,  LoginActivity target) {
    // Reads nothing; there are no fields to inject.
    intent.getExtras();
    
  }

}
