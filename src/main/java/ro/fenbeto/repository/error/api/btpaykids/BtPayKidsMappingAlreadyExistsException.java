/*
 * Final ApiErrorException subtype; its one no-argument constructor passes byte zero to the
 * superclass constructor.
 */
package ro.fenbeto.repository.error.api.btpaykids;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class BtPayKidsMappingAlreadyExistsException extends ApiErrorException {
    public BtPayKidsMappingAlreadyExistsException() {
        super((byte) 0);
    }
}
