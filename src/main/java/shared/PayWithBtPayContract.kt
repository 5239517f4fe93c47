package shared

/** Events and effects of the screen whose view model uses [PayWithBtPayContract]. */
interface PayWithBtPayContract {
    sealed class Event : ViewEvent {
        data class StarPointsAmountChanged(val write: Any?) : Event()
    }
}
