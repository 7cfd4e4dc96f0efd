package com.sellevex.toolkit.twig;

import android.support.annotation.Nullable;
import android.util.Log;

import com.sellevex.toolkit.twig.logger.AbsLogger;
import com.sellevex.toolkit.twig.logger.LogcatLogger;

/**
 * Wrapper for base Android logger (android.util.Log) to print out short class name and line number
 * of caller.
 */
public class Twig {

    /**
     * Set either lazily with defaults or replaced by Builder.build.
     */
    private static Twig       sInstance;
    @Nullable private static OnLogListener sOnLogListener;
    /**
     * 0 means no call-stack prefix is added.
     */
    private int               mMaxStackEntries;
    private boolean           mShowFullName;
    private LogLevel          mMinLogLevel;
    private boolean           mIsEnable;
    private AbsLogger         mLogger;

    public Twig() {
        mMaxStackEntries = 0;
        mShowFullName = false;
        mMinLogLevel = LogLevel.VERBOSE;
        mIsEnable = true;
        mLogger = new LogcatLogger();
    }

    /**
     * Lazy creation without synchronization. Defaults are VERBOSE, enabled, Logcat output and no
     * stack prefix.
     */
    private static Twig getInstance() {
        if (sInstance == null) {
            sInstance = new Twig();
        }
        return sInstance;
    }

    /**
     * The listener runs for every message that passes the level filter, even when output is
     * disabled.
     */
    public static void setOnLogListener(@Nullable OnLogListener listener) {
        sOnLogListener = listener;
    }

    /**
     * A null object is logged as the text "null" rather than throwing.
     */
    public static void v(String callerTag, Object object) {
        String text = object == null ? "null" : object.toString();
        startLog(LogLevel.VERBOSE, callerTag, text);
    }

    public static void d(String callerTag, Object object) {
        String text = object == null ? "null" : object.toString();
        startLog(LogLevel.DEBUG, callerTag, text);
    }

    public static void i(String callerTag, Object object) {
        String text = object == null ? "null" : object.toString();
        startLog(LogLevel.INFO, callerTag, text);
    }

    public static void w(String callerTag, Object object) {
        String text = object == null ? "null" : object.toString();
        startLog(LogLevel.WARN, callerTag, text);
    }

    public static void e(String callerTag, Object object) {
        String text = object == null ? "null" : object.toString();
        startLog(LogLevel.ERROR, callerTag, text);
    }

    private static void startLog(LogLevel logLevel, String callerTag, String logText) {
        Twig instance = getInstance();
        // Messages below the minimum level are dropped before the stack is read or the listener is
        // notified.
        if (logLevel.getValue() >= instance.mMinLogLevel.getValue()) {
            StringBuilder printingText = new StringBuilder();
            if (instance.mMaxStackEntries > 0) {
                String separator;
                StackTraceElement[] ste = Thread.currentThread().getStackTrace();
                int SIZE = ste.length;
                // This reduces to min(max + 3, SIZE - 1). Indices 0 to 3 are the stack-walking
                // frames, startLog and the level method, so the caller is at index 4. For example,
                // with max 2 and SIZE 20, START is 5 and END is 4.
                final int START = SIZE > 4 ? Math.min(SIZE - (SIZE - instance.mMaxStackEntries - 4) - 1, SIZE - 1) : SIZE - 1;
                final int END = SIZE > 4 ? 4 : 0;

                // Runs from the outermost chosen frame down to the direct caller, so the chain
                // reads in call order.
                for (int i = START, counter = 0; i >= END; i--, counter++) {
                    // A line number of 0 gets no number in the separator.
                    if (ste[i].getLineNumber() != 0) {
                        separator = String.format("(%d)->", ste[i].getLineNumber());
                    } else {
                        separator = "->";
                    }

                    String className;
                    if (instance.mShowFullName) {
                        className = ste[i].getClassName();
                    } else {
                        // Keeps the text after the last dot. For a name made only of dots, split
                        // returns an empty array, and the full name is used instead.
                        String simpleName[] = ste[i].getClassName().split("\\.");
                        if (simpleName.length == 0) {
                            className = ste[i].getClassName();
                        } else {
                            className = simpleName[simpleName.length - 1];
                        }
                    }
                    printingText
                            .append(className)
                            .append(".")
                            .append(ste[i].getMethodName())
                            .append(separator);
                }
                printingText
                        .append(": ")
                        .append(logText);
            } else {
                printingText
                        .append(logText);
            }
            if (sOnLogListener != null) {
                // Maps this enum to the matching android.util.Log priority constant.
                switch (logLevel) {
                    case ERROR:
                        sOnLogListener.onLog(Log.ERROR, callerTag, printingText.toString());
                        break;
                    case WARN:
                        sOnLogListener.onLog(Log.WARN, callerTag, printingText.toString());
                        break;
                    case INFO:
                        sOnLogListener.onLog(Log.INFO, callerTag, printingText.toString());
                        break;
                    case DEBUG:
                        sOnLogListener.onLog(Log.DEBUG, callerTag, printingText.toString());
                        break;
                    case VERBOSE:
                        sOnLogListener.onLog(Log.VERBOSE, callerTag, printingText.toString());
                        break;
                }
            }
            // Disabling suppresses only the logger output, not the listener.
            if (instance.mIsEnable) {
                instance.mLogger.log(new LogTuple(logLevel, callerTag, printingText.toString()));
            }
        }
    }

    public interface OnLogListener {
        void onLog(int logLevel, String callerTag, String logText);
    }

    /**
     * Twig builder class.
     */
    public static class Builder {
        /**
         * Each Builder configures its own new Twig, which takes effect only when build is called.
         */
        private Twig mTwig;

        public Builder() {
            mTwig = new Twig();
        }

        /**
         * Set the maximum calls stack trace depth.
         * @param stackEntries The number of calls into stack trace to print
         */
        public Builder setMaxStackEntries(int stackEntries) {
            mTwig.mMaxStackEntries = stackEntries;
            return this;
        }

        /**
         * Set the logger used to output log entries.
         *
         * @param logger {@link AbsLogger} represented logger
         */
        public Builder setLogger(AbsLogger logger) {
            mTwig.mLogger = logger;
            return this;
        }

        /**
         * Set the minimum valid log level.
         * Possible values are defined in {@link LogLevel}
         *
         * @param logLevel - {@link LogLevel}
         */
        public Builder setMinimumLogLevel(LogLevel logLevel) {
            mTwig.mMinLogLevel = logLevel;
            return this;
        }

        /**
         * Set is necessary to print into stack trace full class names? (with package name)
         *
         * @param showFullName true - full class name will be shown, false - otherwise only class name
         */
        public Builder showFullyQualifiedClassNames(boolean showFullName) {
            mTwig.mShowFullName = showFullName;
            return this;
        }

        /**
         * Enable/disable logging for Twig.
         *
         * @param isEnable - true, if Twig is enable
         *                 - false, otherwise
         */
        public Builder enable(boolean isEnable) {
            mTwig.mIsEnable = isEnable;
            return this;
        }

        /**
         * Replaces the shared instance, so later calls to v, d, i, w and e use this configuration.
         */
        public void build() {
            sInstance = mTwig;
        }
    }
}
