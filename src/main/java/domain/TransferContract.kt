package domain

/** The events and effects of the transfer screen, as its view model and screen send them. */
object TransferContract {
    sealed class TransferEvent : shared.ViewEvent {
        data class Confirm(@get:JvmName("getIsConfirmed") val isConfirmed: Any?) : TransferEvent() {
            fun isConfirmed() = isConfirmed
        }
    }
}
