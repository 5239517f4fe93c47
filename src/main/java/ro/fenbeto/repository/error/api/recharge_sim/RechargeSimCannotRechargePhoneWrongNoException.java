package ro.fenbeto.repository.error.api.recharge_sim;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class RechargeSimCannotRechargePhoneWrongNoException extends ApiErrorException {
    public RechargeSimCannotRechargePhoneWrongNoException() {
        super((byte) 0);
    }
}
