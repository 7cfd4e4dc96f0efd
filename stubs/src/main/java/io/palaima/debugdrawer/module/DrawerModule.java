// Stand-in for debugdrawer's DrawerModule: a section of the debug drawer.
package io.palaima.debugdrawer.module;

public interface DrawerModule {

    default void onStart() {
    }

    default void onStop() {
    }
}
