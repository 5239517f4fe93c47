package ro.fenbeto.repository.error.api.identityverification;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class CustomerDetailsInfoNotFoundException extends ApiErrorException {
    public CustomerDetailsInfoNotFoundException() {
        super((byte) 0);
    }
}
