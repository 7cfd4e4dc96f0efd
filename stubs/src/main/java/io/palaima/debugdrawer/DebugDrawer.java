// Stand-in for debugdrawer's DebugDrawer: keeps its modules and passes onStart/onStop on; draws nothing.
package io.palaima.debugdrawer;

import android.app.Activity;

import io.palaima.debugdrawer.module.DrawerModule;

public class DebugDrawer {
    private final DrawerModule[] mModules;

    private DebugDrawer(DrawerModule[] modules) {
        mModules = modules;
    }

    public void onStart() {
        for (DrawerModule module : mModules) module.onStart();
    }

    public void onStop() {
        for (DrawerModule module : mModules) module.onStop();
    }

    public static class Builder {
        private DrawerModule[] mModules = new DrawerModule[0];

        /**
         * The activity is ignored, so no drawer is attached to it, unlike the library.
         */
        public Builder(Activity activity) {
        }

        public Builder modules(DrawerModule... modules) {
            mModules = modules;
            return this;
        }

        public DebugDrawer build() {
            return new DebugDrawer(mModules);
        }
    }
}
