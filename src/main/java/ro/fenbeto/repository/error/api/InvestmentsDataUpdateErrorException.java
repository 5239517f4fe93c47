package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class InvestmentsDataUpdateErrorException extends ApiErrorException {
    public InvestmentsDataUpdateErrorException() {
        super((byte) 0);
    }
}
