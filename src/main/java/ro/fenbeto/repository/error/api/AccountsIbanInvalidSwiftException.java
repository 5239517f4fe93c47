package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class AccountsIbanInvalidSwiftException extends ApiErrorException {
    public AccountsIbanInvalidSwiftException() {
        super((byte) 0);
    }
}
