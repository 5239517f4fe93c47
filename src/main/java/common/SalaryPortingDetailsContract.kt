/*
 * Groups the screen's side effects, three navigation targets that carry no data, and its user
 * events: a chosen day of the month, a chosen day of the week, or changed input text.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the salary porting details screen. */
interface SalaryPortingDetailsContract {
    sealed interface Effect : ViewSideEffect {
        sealed interface Navigation : Effect {
            object Back : Navigation
            object OpenDestination : Navigation
            object OpenDestinationWithArgs : Navigation
        }
    }
    sealed interface Event : ViewEvent {
        data class DayOfMonthSelected(val day: Int) : Event
        data class DayOfWeekSelected(val day: Int) : Event
        data class InputChanged(val text: String) : Event
    }
}
