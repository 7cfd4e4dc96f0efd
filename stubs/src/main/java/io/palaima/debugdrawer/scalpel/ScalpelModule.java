// Stand-in for debugdrawer's ScalpelModule (3D view inspector): a no-op module.
package io.palaima.debugdrawer.scalpel;

import android.app.Activity;

import io.palaima.debugdrawer.module.DrawerModule;

public class ScalpelModule implements DrawerModule {

    public ScalpelModule(Activity activity) {
    }
}
