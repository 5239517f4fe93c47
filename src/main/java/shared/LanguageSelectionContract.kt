package shared

/** Events and effects of the screen whose view model uses [LanguageSelectionContract]. */
interface LanguageSelectionContract {
    sealed class Effect : ViewSideEffect {
        data class Navigate(val value: Any?) : Effect()

        data class NavigateWithLanguage(val value: Any?) : Effect()
    }

    sealed class Event : ViewEvent {
        object CheckOnboardingStatus : Event()

        object SendDefaultLanguage : Event()

        object SetScaState : Event()

        data class LanguageSelected(val language: Any?) : Event()

        object ConfirmLanguage : Event()
    }
}
