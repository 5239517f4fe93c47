package ro.fenbeto.repository.error.api.vignette;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class VignetteInvalidRegistrationNumberException extends ApiErrorException {
    public VignetteInvalidRegistrationNumberException() {
        super((byte) 0);
    }
}
