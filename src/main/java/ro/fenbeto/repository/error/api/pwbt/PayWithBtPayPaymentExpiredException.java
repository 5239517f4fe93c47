package ro.fenbeto.repository.error.api.pwbt;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class PayWithBtPayPaymentExpiredException extends ApiErrorException {
    public PayWithBtPayPaymentExpiredException() {
        super((byte) 0);
    }
}
