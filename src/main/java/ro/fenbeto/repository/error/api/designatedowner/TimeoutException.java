package ro.fenbeto.repository.error.api.designatedowner;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class TimeoutException extends ApiErrorException {
    public TimeoutException() {
        super((byte) 0);
    }
}
