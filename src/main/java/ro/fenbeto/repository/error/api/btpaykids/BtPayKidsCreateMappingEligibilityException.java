/*
 * Final ApiErrorException subtype; its single no-argument constructor hands byte zero to the
 * superclass constructor.
 */
package ro.fenbeto.repository.error.api.btpaykids;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class BtPayKidsCreateMappingEligibilityException extends ApiErrorException {
    public BtPayKidsCreateMappingEligibilityException() {
        super((byte) 0);
    }
}
