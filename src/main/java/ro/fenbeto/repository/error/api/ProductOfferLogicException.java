/*
 * Final ApiErrorException subtype; its one constructor supplies byte zero to the superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class ProductOfferLogicException extends ApiErrorException {
    public ProductOfferLogicException() {
        super((byte) 0);
    }
}
