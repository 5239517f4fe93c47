package ro.fenbeto.repository.error.api.designatedowner;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class DesignatedHolderCardLimitReachedException extends ApiErrorException {
    public DesignatedHolderCardLimitReachedException() {
        super((byte) 0);
    }
}
