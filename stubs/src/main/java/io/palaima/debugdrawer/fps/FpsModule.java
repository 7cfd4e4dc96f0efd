// Stand-in for debugdrawer's FpsModule (Takt FPS meter): a no-op module.
package io.palaima.debugdrawer.fps;

import io.palaima.debugdrawer.module.DrawerModule;
import jp.wasabeef.takt.Takt;

public class FpsModule implements DrawerModule {

    public FpsModule(Takt.Program program) {
    }
}
