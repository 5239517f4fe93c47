package common

/** The view model events types that the code names. */
interface ViewModelEvents {
    sealed interface Mode {
        object Completed : Mode
        object PoliciesReady : Mode
    }
    sealed interface Payload {
        data class Action(val title: String, val onAction: () -> Unit) : Payload
        data class Flag(val value: String) : Payload
        data class Named(val value: String) : Payload
    }
}
