package shared

/** Events and effects of the screen whose view model uses [SelectBankUnitContract]. */
interface SelectBankUnitContract {
    sealed class Event : ViewEvent {
        object LoadBankUnits : Event()

        data class Search(val query: String) : Event()
    }

    sealed interface Effect : ViewSideEffect
}
