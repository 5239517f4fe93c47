/*
 * Final ApiErrorException subtype; its no-argument constructor is the only one and passes byte
 * zero upward.
 */
package ro.fenbeto.repository.error.api.btpaykids;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class BtPayKidsParentMappingLimitReachedException extends ApiErrorException {
    public BtPayKidsParentMappingLimitReachedException() {
        super((byte) 0);
    }
}
