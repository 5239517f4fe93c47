/*
 * A final ErrorException subtype whose no-argument constructor always passes byte zero upward.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class LoanOriginationLastStepException extends ErrorException {
    public LoanOriginationLastStepException() {
        super((byte) 0);
    }
}
