package ro.fenbeto.repository.error.api.pin;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class PinSetupFailedExtractingCrops extends ApiErrorException {
    public PinSetupFailedExtractingCrops() {
        super((byte) 0);
    }
}
