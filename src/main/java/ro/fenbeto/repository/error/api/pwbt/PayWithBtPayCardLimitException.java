package ro.fenbeto.repository.error.api.pwbt;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class PayWithBtPayCardLimitException extends ApiErrorException {
    public PayWithBtPayCardLimitException() {
        super((byte) 0);
    }
}
