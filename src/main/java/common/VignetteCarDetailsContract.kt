package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the vignette car details screen. */
interface VignetteCarDetailsContract {
    sealed interface Effect : ViewSideEffect {
        sealed interface Navigation : Effect {
            object Back : Navigation
            object Next : Navigation
        }
    }
    sealed interface Event : ViewEvent
    interface Intent
}
