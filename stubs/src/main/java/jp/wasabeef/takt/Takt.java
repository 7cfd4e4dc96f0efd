// Stand-in for takt, the FPS meter: keeps nothing, measures and draws nothing.
package jp.wasabeef.takt;

import android.app.Application;

public class Takt {

    public static Program stock(Application application) {
        return new Program();
    }

    /**
     * The meter's settings; each setter returns the program for chaining and is a no-op.
     */
    public static class Program {

        public Program seat(Seat seat) {
            return this;
        }

        public Program interval(int ms) {
            return this;
        }

        public Program color(int color) {
            return this;
        }

        public Program size(float size) {
            return this;
        }

        public Program alpha(float alpha) {
            return this;
        }
    }
}
