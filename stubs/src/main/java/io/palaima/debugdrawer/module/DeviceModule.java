// Stand-in for debugdrawer's DeviceModule: a no-op module.
package io.palaima.debugdrawer.module;

import android.content.Context;

public class DeviceModule implements DrawerModule {

    public DeviceModule(Context context) {
    }
}
