/*
 * Final ApiErrorException subtype; its only constructor takes no arguments and hands byte zero to
 * the superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class TrezoNegotiatedDepositFlowAlreadyInProgressException extends ApiErrorException {
    public TrezoNegotiatedDepositFlowAlreadyInProgressException() {
        super((byte) 0);
    }
}
