package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class OnfidoSelfieMaxRetriesCountExceededException extends ApiErrorException {
    public OnfidoSelfieMaxRetriesCountExceededException() {
        super((byte) 0);
    }
}
