package com.vallavel.basemodule.exceptions;

/**
 * Unchecked, so it can be thrown from any method without a throws clause.
 */
public class DeveloperException extends RuntimeException {

    public DeveloperException() {
    }

    public DeveloperException(String detailMessage) {
        super(detailMessage);
    }

    public DeveloperException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public DeveloperException(Throwable throwable) {
        super(throwable);
    }
}
