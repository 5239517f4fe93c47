/*
 * Final ApiErrorException subtype whose one constructor forwards a caller-supplied int error code
 * and ApiErrorDetails unchanged to the superclass.
 */
package ro.fenbeto.repository.error.api;

import domain.ApiErrorDetails;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class PaymentTransactionsDesignatedHolderException extends ApiErrorException {
    public PaymentTransactionsDesignatedHolderException(int errorCode, ApiErrorDetails exceptionDetails) {
        super(errorCode, exceptionDetails);
    }
}
