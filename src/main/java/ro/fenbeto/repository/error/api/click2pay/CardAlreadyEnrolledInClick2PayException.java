package ro.fenbeto.repository.error.api.click2pay;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class CardAlreadyEnrolledInClick2PayException extends ApiErrorException {
    public CardAlreadyEnrolledInClick2PayException() {
        super((byte) 0);
    }
}
