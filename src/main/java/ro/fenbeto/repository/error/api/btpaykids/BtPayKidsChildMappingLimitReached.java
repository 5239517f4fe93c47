/*
 * Final ApiErrorException subtype whose one constructor takes no arguments and passes byte zero
 * upward.
 */
package ro.fenbeto.repository.error.api.btpaykids;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class BtPayKidsChildMappingLimitReached extends ApiErrorException {
    public BtPayKidsChildMappingLimitReached() {
        super((byte) 0);
    }
}
