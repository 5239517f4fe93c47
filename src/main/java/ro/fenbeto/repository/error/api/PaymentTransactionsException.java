/*
 * Final ApiErrorException subtype; its single constructor passes the caller's int error code and
 * ApiErrorDetails straight to the superclass.
 */
package ro.fenbeto.repository.error.api;

import domain.ApiErrorDetails;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class PaymentTransactionsException extends ApiErrorException {
    public PaymentTransactionsException(int errorCode, ApiErrorDetails exceptionDetails) {
        super(errorCode, exceptionDetails);
    }
}
