package shared

/** Events and effects of the screen whose view model uses [KiddoSelectCountyContract]. */
interface KiddoSelectCountyContract {
    sealed class Event : ViewEvent {
        object LoadCounties : Event()

        data class Search(val query: String) : Event()
    }

    sealed class Effect : ViewSideEffect
}
