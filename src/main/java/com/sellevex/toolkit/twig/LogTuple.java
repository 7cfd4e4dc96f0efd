package com.sellevex.toolkit.twig;

/**
 * One log entry: its level, tag and message, as handed to a logger.
 */
public class LogTuple {

    /**
     * The fields are final and set once in the constructor. Any of them may be null, since nothing
     * is checked.
     */
    private final LogLevel mLogLevel;
    private final String mTag;
    private final String mMessage;

    public LogTuple(LogLevel logLevel, String tag, String message) {
        mLogLevel = logLevel;
        mTag = tag;
        mMessage = message;
    }

    public LogLevel getLogLevel() {
        return mLogLevel;
    }

    public String getTag() {
        return mTag;
    }

    public String getMessage() {
        return mMessage;
    }
}
