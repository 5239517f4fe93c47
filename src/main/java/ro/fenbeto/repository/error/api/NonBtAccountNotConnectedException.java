package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class NonBtAccountNotConnectedException extends ApiErrorException {
    public NonBtAccountNotConnectedException() {
        super((byte) 0);
    }
}
