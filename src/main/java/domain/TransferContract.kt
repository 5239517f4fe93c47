package domain

/** The events and effects of the transfer screen, as its view model and screen send them. */
object TransferContract {
    sealed class TransferEvent : shared.ViewEvent {
        data class Confirm(@get:JvmName("getIsConfirmed") val isConfirmed: Boolean) : TransferEvent() {
            fun isConfirmed() = isConfirmed
        }
    }

    /** What the transfer type screen sends: the chosen type and, for a sent transfer, whether it is confirmed. */
    object Screen {
        sealed class Event {
            data class TransferClicked(val type: TransferType, val confirmation: Boolean = false) : Event()
        }
    }
}
