package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallavel.domain.Radio;

public final class RadioDetailsActivityIntentBuilder
{
  private final Radio radio;

  public RadioDetailsActivityIntentBuilder(Radio radio)
  {
    this.radio = radio;
  }

  public Intent build(Context context)
  {
    Intent intent = new Intent(context, com.vallavel.app.gui.activities.RadioDetailsActivity.class);
    // The key "radio" must match the one read in inject and the @Extra name on the activity.
    intent.putExtra("radio", radio);
    return intent;
  }

  public static void inject(Intent intent, RadioDetailsActivity target)
  {
    Bundle extras = intent.getExtras();
    // getExtras() is null when the intent carries no extras at all, so this throws instead of
    // leaving the field null.
    if (extras.containsKey("radio"))
      target.mRadioArg = (Radio)extras.get("radio");
    else
      target.mRadioArg = null;
  }

  public static Radio getMRadioArg(Intent intent)
  {
    Bundle bundle = intent.getExtras();
    if (bundle.containsKey("radio")) {
          return (Radio)bundle.get("radio");
      }
    return null;
  }
}
