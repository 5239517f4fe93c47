/*
 * Builds the info-screen destination for an expired identity document. It uses a fixed
 * expired-document title and the validation-failed button text, and shows the payload message as
 * the body, with an empty string when the message is null.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.InfoScreenFlow
import shared.OnboardingError
import shared.OnboardingNavigation
import shared.Outcome
import shared.StringProvider

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal class HandleEvent65(
    private val available: Outcome<OnboardingError>,
) : () -> OnboardingNavigation.Destination {

    override fun invoke(): OnboardingNavigation.Destination {
        val task = InfoScreenFlow.ONFIDO_DOCUMENT_EXPIRED
        val fascicle = available.payload().message().orEmpty()
        return OnboardingNavigation.Destination.InfoScreen(
            InfoScreenWithActionsConfiguration(
                scope = task,
                title = StringProvider.getString(R.string.onboarding_validation_expired_error_title),
                message = fascicle,
                primaryCTA = R.string.onboarding_validation_failed_button_title
            )
        )
    }
}
