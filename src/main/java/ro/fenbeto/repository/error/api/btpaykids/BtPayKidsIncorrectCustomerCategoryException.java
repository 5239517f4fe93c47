/*
 * Final ApiErrorException subtype whose only constructor takes no arguments and supplies byte zero
 * to the superclass.
 */
package ro.fenbeto.repository.error.api.btpaykids;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class BtPayKidsIncorrectCustomerCategoryException extends ApiErrorException {
    public BtPayKidsIncorrectCustomerCategoryException() {
        super((byte) 0);
    }
}
