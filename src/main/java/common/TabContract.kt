/*
 * Groups the tab screen's events (ViewEvent) and side effects (ViewSideEffect) into two sealed
 * interfaces, so a when over either is exhaustive; cases without a payload are objects, with one
 * instance each.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the tab screen. */
interface TabContract {
    sealed interface Effect : ViewSideEffect {
        data class AccountChecked(val value0: Any?, val value1: Boolean) : Effect
        data class AccountError(val value: Any?) : Effect
        data class AccountNotConnected(val value: Any?) : Effect
        object ItemsLoaded : Effect
        data class Open(val value0: Any?, val value1: Any?) : Effect
    }
    sealed interface Event : ViewEvent {
        /**
         * accountId() returns the same value as the property, for callers that use the method
         * form.
         */
        data class AccountCheckRequested(val accountId: String) : Event {
            fun accountId(): String = accountId
        }
        object ConsentLoaded : Event
        object DetailsRequested : Event
        object InputChanged : Event
        data class OpenRequested(val origin: Any?) : Event {
            fun origin(): Any? = origin
        }
        data class Proceed(val value: Any?) : Event
        object WidgetFlowFinished : Event
    }
}
