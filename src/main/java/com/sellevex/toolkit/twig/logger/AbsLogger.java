package com.sellevex.toolkit.twig.logger;

import com.sellevex.toolkit.twig.LogLevel;
import com.sellevex.toolkit.twig.LogTuple;

/**
 * Base for loggers: subclasses only implement log(), and the short level methods wrap tag and
 * message into a LogTuple with the matching level.
 */
public abstract class AbsLogger {
    public abstract void log(LogTuple logEntity);

    /* Child class shouldn't overwrite the following methods */

    public final void v(String tag, String msg) {
        log(new LogTuple(LogLevel.VERBOSE, tag, msg));
    }

    public final void i(String tag, String msg) {
        log(new LogTuple(LogLevel.INFO, tag, msg));
    }

    public final void d(String tag, String msg) {
        log(new LogTuple(LogLevel.DEBUG, tag, msg));
    }

    public final void w(String tag, String msg) {
        log(new LogTuple(LogLevel.WARN, tag, msg));
    }

    public final void e(String tag, String msg) {
        log(new LogTuple(LogLevel.ERROR, tag, msg));
    }
}
