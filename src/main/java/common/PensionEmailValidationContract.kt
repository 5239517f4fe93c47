package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the pension email validation screen. */
interface PensionEmailValidationContract {
    sealed interface Action {
        sealed interface Navigation : Action {
            object Dismiss : Navigation
            object OpenExternalPage : Navigation
        }
    }
    sealed interface Effect : ViewSideEffect
    sealed interface Event : ViewEvent
}
