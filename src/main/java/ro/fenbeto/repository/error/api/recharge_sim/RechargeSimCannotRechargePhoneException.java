package ro.fenbeto.repository.error.api.recharge_sim;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class RechargeSimCannotRechargePhoneException extends ApiErrorException {
    public RechargeSimCannotRechargePhoneException() {
        super((byte) 0);
    }
}
