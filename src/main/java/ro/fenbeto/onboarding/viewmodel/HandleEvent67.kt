/*
 * Builds a place-of-birth error info screen with a fixed title and the payload message, or an
 * empty string when it is null. No primary button is passed, so the configuration's default
 * applies.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.InfoScreenFlow
import shared.OnboardingError
import shared.OnboardingNavigation
import shared.Outcome
import shared.StringProvider

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal class HandleEvent67(
    private val available: Outcome<OnboardingError>,
) : () -> OnboardingNavigation.Destination {

    override fun invoke(): OnboardingNavigation.Destination {
        return OnboardingNavigation.Destination.InfoScreen(
            InfoScreenWithActionsConfiguration(
                scope = InfoScreenFlow.ONBOARDING_PLACE_OF_BIRTH_ERROR,
                title = StringProvider.getString(R.string.onboarding_place_of_birth_error_title),
                message = available.payload().message() ?: ""
            )
        )
    }
}
