package com.sellevex.toolkit.ui;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    // Registers the application object so AppContext.get() works from anywhere after onCreate.
    AppContext.init(this);
  }

  /**
   * Throws if called before onCreate has initialized AppContext.
   */
  public static Context getContext() {
    return AppContext.get();
  }

}
