package ro.fenbeto.repository.error.api.closeaccount;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class AccountAlreadyInClosePendingException extends ApiErrorException {
    public AccountAlreadyInClosePendingException() {
        super((byte) 0);
    }
}
