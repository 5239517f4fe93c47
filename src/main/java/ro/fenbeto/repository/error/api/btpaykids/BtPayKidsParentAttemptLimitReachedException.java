/*
 * Final ApiErrorException subtype whose single constructor takes no arguments and forwards byte
 * zero to the superclass.
 */
package ro.fenbeto.repository.error.api.btpaykids;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class BtPayKidsParentAttemptLimitReachedException extends ApiErrorException {
    public BtPayKidsParentAttemptLimitReachedException() {
        super((byte) 0);
    }
}
