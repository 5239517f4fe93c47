package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the kiddo add kid name screen. */
interface KiddoAddKidNameContract {
    sealed interface Effect : ViewSideEffect
    sealed interface Event : ViewEvent {
        object LoadPhoneNumberAndCnp : Event
        data class NameChanged(val name: String) : Event
        data class SaveNameAndRelationship(val name: String) : Event
    }
}
