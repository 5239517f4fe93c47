package shared

/** Events and effects of the insurances screen of a loan. */
interface InsuranceEvents {
    sealed class Event : ViewEvent {
        /** Loading of the insurances. */
        sealed class Load : Event() {
            object Start : Load()
        }

        /** The one-shot effects of the screen. */
        sealed class InsuranceUiEffect : ViewSideEffect
    }
}
