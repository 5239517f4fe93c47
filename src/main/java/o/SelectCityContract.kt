package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen where a kid's card delivery city is picked. */
interface SelectCityContract {
    sealed interface Event : ViewEvent {
        object LoadCities : Event

        /** The search text changed to [query]. */
        class SearchChanged(private val query: String) : Event {
            fun query(): String = query
        }
    }

    sealed interface Effect : ViewSideEffect
}
