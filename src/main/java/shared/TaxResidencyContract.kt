package shared

/** Events and effects of the screen whose view model uses [TaxResidencyContract]. */
interface TaxResidencyContract {
    sealed class Event : ViewEvent {
        object Start : Event()

        data class SelectCountry(val index: Int) : Event()

        object Submit : Event()

        object OpenChat : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Done : Effect()
    }
}
