/*
 * Turns a failed onboarding outcome into an info-screen destination for the ONBOARDING_FAILED
 * flow. The error code in the payload picks both the screen title and the primary button, while
 * the payload message is shown as the body text.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.InfoScreenFlow
import shared.OnboardingError
import shared.OnboardingNavigation
import shared.Outcome
import shared.StringProvider
import shared.VerificationResult.ErrorCode.DOCUMENT_DATA_EXTRACTION_FAILED
import shared.VerificationResult.ErrorCode.ONFIDO_DOCUMENT_DATA_VALIDATION_FAILED
import shared.VerificationResult.ErrorCode.ONFIDO_UNDER_AGE_VALIDATION_FAILED
import shared.VerificationResult.ErrorCode.ONFIDO_VALIDATION_FAILED
import shared.VerificationResult.ErrorCode.RECHECK_DATA_FAILED

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal class HandleEvent64(
    private val available: Outcome<OnboardingError>,
) : () -> OnboardingNavigation.Destination {

    override fun invoke(): OnboardingNavigation.Destination {
        val task = InfoScreenFlow.ONBOARDING_FAILED
        // A null message becomes an empty string, so the screen always gets a non-null body.
        val fascicle = available.payload().message().orEmpty()
        // The `!!` throws a NullPointerException when the payload has no error code, so callers
        // must only pass errors that carry one.
        val onfidoERror = available.payload().errorCode()!!
        // Three document-data codes share the generic error title, and any code not listed falls
        // back to the verification-failed title.
        val title = when (onfidoERror) {
            ONFIDO_UNDER_AGE_VALIDATION_FAILED -> StringProvider.getString(R.string.onboarding_error_under_age_title)
            DOCUMENT_DATA_EXTRACTION_FAILED,
            RECHECK_DATA_FAILED,
            ONFIDO_DOCUMENT_DATA_VALIDATION_FAILED -> StringProvider.getString(R.string.onboarding_error_title)
            ONFIDO_VALIDATION_FAILED -> StringProvider.getString(R.string.onboarding_validation_failed_error_title)
            else -> StringProvider.getString(R.string.sca_child_verification_failed_title)
        }
        // The error code is read again here; only ONFIDO_DOCUMENT_DATA_VALIDATION_FAILED gets the
        // validation-failed button text, and every other code gets the plain acknowledge label.
        val primaryCta = when (available.payload().errorCode()) {
            ONFIDO_DOCUMENT_DATA_VALIDATION_FAILED -> R.string.onboarding_validation_failed_button_title
            else -> R.string.understand
        }
        return OnboardingNavigation.Destination.InfoScreen(
            InfoScreenWithActionsConfiguration(
                scope = task,
                title = title,
                message = fascicle,
                primaryCTA = primaryCta
            )
        )
    }
}
