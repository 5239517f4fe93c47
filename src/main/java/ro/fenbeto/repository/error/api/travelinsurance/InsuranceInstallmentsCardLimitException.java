package ro.fenbeto.repository.error.api.travelinsurance;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class InsuranceInstallmentsCardLimitException extends ApiErrorException {
    public InsuranceInstallmentsCardLimitException() {
        super((byte) 0);
    }
}
