// Stand-in for debugdrawer's SettingsModule: a no-op module.
package io.palaima.debugdrawer.module;

import android.content.Context;

public class SettingsModule implements DrawerModule {

    public SettingsModule(Context context) {
    }
}
