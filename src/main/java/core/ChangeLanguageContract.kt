package core

import shared.Language
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the change-language settings screen. */
interface ChangeLanguageContract {
    sealed class Event : ViewEvent {
        /** Show the language that the user has now. */
        object LoadCurrentLanguage : Event()

        /** The user picked [language]. */
        data class SelectLanguage(val language: Language) : Event()

        object ShowDialog : Event()

        object HideDialog : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** Setting the language failed. */
        object ShowError : Effect()

        sealed class Navigation : Effect() {
            object Back : Navigation()
        }
    }
}
