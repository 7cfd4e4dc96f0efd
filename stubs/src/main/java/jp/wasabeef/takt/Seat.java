// Stand-in for takt's Seat: where the FPS meter would sit.
package jp.wasabeef.takt;

public enum Seat {
    BOTTOM_RIGHT
}
