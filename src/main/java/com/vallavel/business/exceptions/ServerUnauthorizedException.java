package com.vallavel.business.exceptions;

/**
 * Checked, so callers must handle or declare it.
 */
public class ServerUnauthorizedException extends Exception {

    public ServerUnauthorizedException() {
    }

    public ServerUnauthorizedException(String detailMessage) {
        super(detailMessage);
    }

    public ServerUnauthorizedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ServerUnauthorizedException(Throwable throwable) {
        super(throwable);
    }

}
