package com.sellevex.toolkit.twig.logger;

import android.util.Log;

import com.sellevex.toolkit.twig.LogTuple;

/**
 * Messages longer than the max message length (4096 characters by default)
 * are split into 2 or more log instructions.
 */
public class LogcatLogger extends AbsLogger {

    private static final int MAX_MESSAGE_LENGTH = 4096;

    protected String mPrefix;
    protected int mMaxMessageLength = MAX_MESSAGE_LENGTH;

    public LogcatLogger() {
    }

    public LogcatLogger(String prefix) {
        this.mPrefix = prefix;
    }

    /**
     * A max length of zero or less makes every non-empty message recurse without shrinking.
     */
    public LogcatLogger(String prefix, int maxMessageLength) {
        this.mPrefix = prefix;
        this.mMaxMessageLength = maxMessageLength;
    }

    public LogcatLogger(int maxMessageLength) {
        this.mMaxMessageLength = maxMessageLength;
    }

    @Override
    public void log(LogTuple logEntity) {
        // The prefix is joined with a colon only when it is non-empty; a null or empty prefix
        // leaves the tag unchanged.
        final String TAG = mPrefix != null && mPrefix.length() != 0 ? mPrefix + ":" + logEntity.getTag() : logEntity.getTag();

        // Oversized messages are written in chunks of mMaxMessageLength; e.g. 10000 chars at 4096
        // gives chunks of 4096, 4096 and 1808.
        boolean recurse = logEntity.getMessage().length() > mMaxMessageLength;
        String message = recurse ? logEntity.getMessage().substring(0, mMaxMessageLength) : logEntity.getMessage();

        switch (logEntity.getLogLevel()) {
            case VERBOSE:
                Log.v(TAG, message);
                break;
            case INFO:
                Log.i(TAG, message);
                break;
            case DEBUG:
                Log.d(TAG, message);
                break;
            case WARN:
                Log.w(TAG, message);
                break;
            case ERROR:
                Log.e(TAG, message);
                break;
        }

        if (recurse) {
            // Recurses on the remaining text, so each call peels one chunk; the original tag is
            // passed so the prefix is added once, not repeated.
            log(new LogTuple(logEntity.getLogLevel(), logEntity.getTag(), logEntity.getMessage().substring(mMaxMessageLength)));
        }

    }

}
