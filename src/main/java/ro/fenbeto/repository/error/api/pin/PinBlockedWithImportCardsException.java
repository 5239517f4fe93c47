package ro.fenbeto.repository.error.api.pin;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class PinBlockedWithImportCardsException extends ApiErrorException {
    public PinBlockedWithImportCardsException() {
        super((byte) 0);
    }
}
