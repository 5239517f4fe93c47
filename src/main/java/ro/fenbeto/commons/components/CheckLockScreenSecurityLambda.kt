/*
 * Turns any ErrorException, null included, into a new OnboardingNoSecurityException; the input is
 * ignored and each call builds a fresh instance.
 */
package ro.fenbeto.commons.components

import com.telreno.network.error.ErrorException
import ro.fenbeto.commons.error.OnboardingNoSecurityException

internal object CheckLockScreenSecurityLambda : Function1<ErrorException?, ErrorException> {
    public override fun invoke(errorException: ErrorException?): ErrorException = OnboardingNoSecurityException()
}
