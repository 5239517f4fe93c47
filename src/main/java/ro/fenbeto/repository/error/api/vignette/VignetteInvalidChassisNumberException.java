package ro.fenbeto.repository.error.api.vignette;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class VignetteInvalidChassisNumberException extends ApiErrorException {
    public VignetteInvalidChassisNumberException() {
        super((byte) 0);
    }
}
