package com.vallavel.app.gui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallavel.domain.Radio;

public final class TrackListActivityIntentBuilder
{
  private final Radio mRadio;

  public TrackListActivityIntentBuilder(Radio mRadio)
  {
    this.mRadio = mRadio;
  }

  public Intent build(Context context)
  {
    Intent intent = new Intent(context, TrackListActivity.class);
    // The key "mRadio" must match the one read in inject and getMRadio.
    intent.putExtra("mRadio", mRadio);
    return intent;
  }

  public static void inject(Intent intent, TrackListActivity target)
  {
    Bundle extras = intent.getExtras();
    // Throws NullPointerException if the intent carries no extras bundle.
    if (extras.containsKey("mRadio"))
      target.mRadio = (Radio)extras.get("mRadio");
    else
      target.mRadio = null;
  }

  public static Radio getMRadio(Intent intent)
  {
    Bundle bundle = intent.getExtras();
    if (bundle.containsKey("mRadio")) {
      return (Radio)bundle.get("mRadio");
    }
    return null;
  }
}
