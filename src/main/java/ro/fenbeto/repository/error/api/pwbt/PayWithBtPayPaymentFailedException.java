package ro.fenbeto.repository.error.api.pwbt;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class PayWithBtPayPaymentFailedException extends ApiErrorException {
    public PayWithBtPayPaymentFailedException() {
        super((byte) 0);
    }
}
