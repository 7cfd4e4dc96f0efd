package com.sellevex.toolkit.ui;

import android.content.Context;

/**
 * Static holder for a Context; get() throws IllegalStateException until init() has run with a
 * non-null context.
 */
public class AppContext {

  private static Context sContext;

  public static void init(Context context) {
    AppContext.sContext = context;
  }

  public static Context get() {
    checkInit();
    return AppContext.sContext;
  }

  private static void checkInit() {
    if (AppContext.sContext == null)
      throw new IllegalStateException("Singleton not initialized");
  }

}
