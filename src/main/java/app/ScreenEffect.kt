package app

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

/** An effect that a screen's view model sends to the screen, which handles it in its `handleEffect`. */
interface ScreenEffect {
    /** The effects that open an info screen. */
    sealed interface Info : ScreenEffect {
        /** Opens the info screen that [configuration] describes. */
        data class Show(val configuration: InfoScreenWithActionsConfiguration) : Info
    }
}
