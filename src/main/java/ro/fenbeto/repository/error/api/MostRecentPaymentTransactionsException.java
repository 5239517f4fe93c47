package ro.fenbeto.repository.error.api;

import domain.ApiErrorDetails;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class MostRecentPaymentTransactionsException extends ApiErrorException {
    public MostRecentPaymentTransactionsException() {
        super((byte) 0);
    }

    public MostRecentPaymentTransactionsException(int errorCode, ApiErrorDetails exceptionDetails) {
        super(errorCode, exceptionDetails);
    }
}
