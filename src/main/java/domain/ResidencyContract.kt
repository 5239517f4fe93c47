package domain

/** The events and effects of the residency screen, as its view model and screen send them. */
object ResidencyContract {
    sealed class Effect : shared.ViewSideEffect {
        data class ChangeLocale(val value: Any?) : Effect()
        data class NavigateNext(val name: Any?) : Effect()
        object PrimaryAction : Effect()
        object SecondaryAction : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object CheckOnboardingActive : Event()
        object CheckOnboardingItActive : Event()
        object CheckStatus : Event()
        object ContinueClicked : Event()
        object CountrySelected : Event()
        object DefaultLanguageRequested : Event()
        object LanguageSelected : Event()
        object SetScaState : Event()
        /** Runs the given action of the screen. */
        class RunAction(private val action: () -> Unit) : Event() {
            fun action(): () -> Unit = action
        }
    }
}
