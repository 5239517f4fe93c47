package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class DeliveryAddressNotFoundException extends ApiErrorException {
    public DeliveryAddressNotFoundException() {
        super((byte) 0);
    }
}
