/*
 * Groups tracking types: only the two Event objects are ViewEvents, while Entered and Open each
 * hold two untyped values compared by value.
 */
package common

import shared.ViewEvent

/** The tracking types that the code names. */
interface Tracking {
    sealed interface Event : ViewEvent {
        object POLICY_DETAILS : Event
        object TRIGGER_POLICY_DETAILS : Event
    }
    sealed interface Input {
        data class Entered(val value0: Any?, val value1: Any?) : Input
    }
    data class Open(val value0: Any?, val value1: Any?)
}
