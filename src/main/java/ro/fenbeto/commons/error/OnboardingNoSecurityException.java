/*
 * A final ErrorException subclass whose constructor takes nothing and passes byte zero upward.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class OnboardingNoSecurityException extends ErrorException {
    public OnboardingNoSecurityException() {
        super((byte) 0);
    }
}
