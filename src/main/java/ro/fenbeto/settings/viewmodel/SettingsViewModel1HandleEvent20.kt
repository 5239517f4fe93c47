package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.BottomSheetState

/**
 * Short-circuits, so the dispatcher is never called once the availability is already handled.
 */
private object SettingsViewModel1HandleEvent20 : (Availability<BottomSheetState>) -> kotlin.Boolean {
    // The second flag is resolved through the static dispatcher of Availability.
    override fun invoke(available: Availability<BottomSheetState>): kotlin.Boolean =
        !available.isHandled
            && !(Availability.dispatch(arrayOf<Any?>(available), 324526967,
                -324526966, System.identityHashCode(available)) as kotlin.Boolean)
}
