package ro.fenbeto.repository.error.api.travelinsurance;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class TravelInsurancePolicyQuoteMismatchException extends ApiErrorException {
    public TravelInsurancePolicyQuoteMismatchException() {
        super((byte) 0);
    }
}
