package shared

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

/** Where the onboarding goes next. */
interface OnboardingNavigation {
    sealed class Destination {
        /** The information screen built from [configuration]. */
        data class InfoScreen(val configuration: InfoScreenWithActionsConfiguration) : Destination()
    }
}
