// Stand-in for debugdrawer's LogModule (log viewer): a no-op module.
package io.palaima.debugdrawer.log;

import io.palaima.debugdrawer.module.DrawerModule;

public class LogModule implements DrawerModule {
}
