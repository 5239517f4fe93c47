package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class IxsafenSelfieMaxRetriesCountExceededException extends ApiErrorException {
    public IxsafenSelfieMaxRetriesCountExceededException() {
        super((byte) 0);
    }
}
