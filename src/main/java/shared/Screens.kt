package shared

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

/** Where a step of the onboarding leads. */
interface Screens {
    sealed class Result {
        /** The screen of [route]. */
        data class Route(val route: String) : Result()

        /** The information screen built from [configuration]. */
        data class Info(val configuration: InfoScreenWithActionsConfiguration) : Result()
    }
}
