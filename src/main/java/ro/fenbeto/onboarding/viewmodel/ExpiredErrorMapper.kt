/*
 * Maps any ErrorException to a new OnboardingProcessExpiredException and ignores the incoming
 * error's content.
 */
package ro.fenbeto.onboarding.viewmodel

import com.telreno.network.error.ErrorException

import ro.fenbeto.repository.error.api.OnboardingProcessExpiredException

internal object ExpiredErrorMapper : (ErrorException) -> ErrorException {
    override fun invoke(p1: ErrorException): ErrorException = OnboardingProcessExpiredException()
}
