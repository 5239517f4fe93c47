/*
 * Builds the info screen for a failed CMS application validation. It uses the open-account error
 * title and the payload message, with an empty string when it is null.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.InfoScreenFlow
import shared.OnboardingError
import shared.OnboardingNavigation
import shared.Outcome
import shared.StringProvider

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal class HandleEvent68(
    private val available: Outcome<OnboardingError>,
) : () -> OnboardingNavigation.Destination {

    override fun invoke(): OnboardingNavigation.Destination {
        // No primaryCTA argument is given, so the screen uses the configuration's default button
        // setting.
        return OnboardingNavigation.Destination.InfoScreen(
            InfoScreenWithActionsConfiguration(
                scope = InfoScreenFlow.CMS_APPLICATION_VALIDATION_FAILED,
                title = StringProvider.getString(R.string.onboarding_open_account_error_title),
                message = available.payload().message() ?: ""
            )
        )
    }
}
