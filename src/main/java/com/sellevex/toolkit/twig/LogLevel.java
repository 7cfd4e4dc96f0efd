package com.sellevex.toolkit.twig;

import android.graphics.Color;

/**
 * Log areas with value describing log level
 */
@SuppressWarnings("unused")
public enum LogLevel {
    /**
     * VALUE sets the filtering order used by Twig: a message passes when its value is at least the
     * minimum level's value. Colors are ARGB ints.
     */
    VERBOSE(Color.BLACK, 0),
    INFO(0xff226cbb, 2),
    DEBUG(0xff39bb3a, 1),
    WARN(0xffbbba39, 3),
    ERROR(0xffff6b68, 4);

    private final int COLOR;
    private final int VALUE;

    LogLevel(int color, int value) {
        COLOR = color;
        VALUE = value;
    }

    public int getColor() {
        return COLOR;
    }

    public int getValue() {
        return VALUE;
    }
}
