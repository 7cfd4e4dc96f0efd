// Stand-in for debugdrawer's BuildModule: a no-op module.
package io.palaima.debugdrawer.module;

import android.content.Context;

public class BuildModule implements DrawerModule {

    public BuildModule(Context context) {
    }
}
